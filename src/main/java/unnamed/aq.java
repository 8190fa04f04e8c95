package unnamed;

import java.util.List;
import java.util.function.Predicate;

public final class aq {
    private aq() {
    }

    /** Removes the elements that match; true if any was removed. */
    public static <T> boolean k(List<T> list, Predicate<? super T> filter) {
        return list.removeIf(filter);
    }
}
