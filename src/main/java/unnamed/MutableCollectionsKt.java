package unnamed;

import java.util.List;
import java.util.function.Predicate;

public final class MutableCollectionsKt {
    private MutableCollectionsKt() {
    }

    /** Removes the elements that match; true if any was removed. */
    public static <T> boolean removeAll(List<T> list, Predicate<? super T> filter) {
        return list.removeIf(filter);
    }
}
