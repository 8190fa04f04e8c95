package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collection helpers in Kotlin's forms; sets keep the encounter order. */
public final class ListOps {
    private ListOps() {
    }

    /** The elements of first, then those of second. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        items.forEach(list::add);
        return list;
    }

    public static Set toMutableSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        items.forEach(set::add);
        return set;
    }

    public static Set toSet(Iterable items) {
        return toMutableSet(items);
    }
}
