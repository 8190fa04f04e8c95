// Stand-in for protobuf-lite's generated message base: default instances per class and the dynamic method.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    private static final Map<Class<?>, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class. */
    public static void registerDefaultInstance(Class type, GeneratedMessageLite instance) {
        DEFAULTS.put(type, instance);
    }

    /** The default instance, loading the class (which registers it) when needed. */
    public static GeneratedMessageLite getDefaultInstanceFor(Class type) {
        GeneratedMessageLite instance = DEFAULTS.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULTS.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    /** Method 1: is initialized, 3: message info, 4: new instance, 5: builder, 6: default instance. */
    public abstract Object dynamicMethod(int method, GeneratedMessageLite argument);
}
