// Stand-in for a second bundled copy of protobuf-lite's generated message base: default instances and the dynamic method.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoLite {
    private static final Map<Class<?>, ProtoLite> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, ProtoLite instance) {
        DEFAULTS.put(type, instance);
    }

    public abstract Object dynamicMethod(int method, ProtoLite argument);
}
