// Stand-in for Kotlin's iterable helpers sortedWith, take and toCollection.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList list = toCollection(iterable, new ArrayList());
        list.sort(comparator);
        return list;
    }

    /**
     * A negative count takes every element here, while Kotlin's take throws
     * IllegalArgumentException.
     */
    public static List take(int count, Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : (Iterable<?>) iterable) {
            if (list.size() == count) {
                break;
            }
            list.add(element);
        }
        return list;
    }

    public static <C extends Collection> C toCollection(Iterable iterable, C destination) {
        for (Object element : (Iterable<?>) iterable) {
            destination.add(element);
        }
        return destination;
    }
}
