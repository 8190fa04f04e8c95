// Stand-in for Kotlin's map builders (mapCapacity, mapOf, toMap).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapsKt {
    private MapsKt() {
    }

    /** A hash capacity that holds the expected size without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map mapOf(Pair... pairs) {
        return toMap(java.util.Arrays.asList(pairs));
    }

    public static Map toMap(Iterable<Pair> pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
