/*
 * Small map helpers: a one-entry mutable HashMap, and a frozen snapshot that later changes to the
 * source map do not reach.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** An unmodifiable copy. */
    public static Map freeze(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
