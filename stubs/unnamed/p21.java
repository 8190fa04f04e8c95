// Stand-in for Kotlin's map builders (mapCapacity, mapOf, toMap), as the app's bundled stdlib names them.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class p21 {
    private p21() {
    }

    /** A hash capacity that holds the expected size without rehashing. */
    public static int b(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map c(pe1... pairs) {
        return e(java.util.Arrays.asList(pairs));
    }

    public static Map e(Iterable<pe1> pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (pe1 pair : pairs) {
            map.put(pair.V, pair.W);
        }
        return map;
    }
}
