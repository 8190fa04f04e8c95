/*
 * Small list helpers over Arrays.asList and Collections.singletonList, so the lists they return
 * are fixed-size or immutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    /**
     * Arrays.asList wraps the passed array, so setting an element changes the array, and add or
     * remove throw.
     */
    public static List arrayToList(Object... values) {
        return Arrays.asList(values);
    }

    public static List listOf(Object[] values) {
        return Arrays.asList(values);
    }

    public static List singletonList(Object value) {
        return Collections.singletonList(value);
    }

    /** The size of a collection, else the given guess. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // A three-element Set gives 3; an Iterable that is not a Collection gives defaultSize.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
