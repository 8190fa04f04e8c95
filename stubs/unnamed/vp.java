// Stand-in for Kotlin's iterable helpers sortedWith, take and toCollection, as the app's bundled stdlib names them.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class vp {
    private vp() {
    }

    public static List F(Iterable iterable, Comparator comparator) {
        ArrayList list = H(iterable, new ArrayList());
        list.sort(comparator);
        return list;
    }

    public static List G(int count, Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : (Iterable<?>) iterable) {
            if (list.size() == count) {
                break;
            }
            list.add(element);
        }
        return list;
    }

    public static <C extends Collection> C H(Iterable iterable, C destination) {
        for (Object element : (Iterable<?>) iterable) {
            destination.add(element);
        }
        return destination;
    }
}
