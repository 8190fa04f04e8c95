// Stand-in for a stripped encoder library's field descriptor builder: properties keyed by type, then frozen.
package unnamed;

import java.util.Map;

public final class FieldDescriptorBuilder {
    private FieldDescriptorBuilder() {
    }

    public static Map withProperty(Class type, Object property) {
        return MapUtils.mapOf(type, property);
    }

    public static Map l(Class type, Object property) {
        return MapUtils.mapOf(type, property);
    }

    public static Map build(Map properties) {
        return MapUtils.freeze(properties);
    }
}
