// Stand-in for a telemetry message class that the bundled library strips to its name; it also carries Kotlin's collection builders.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class wp {
    /** The size of a collection, or the given default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils.listOf(elements);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
