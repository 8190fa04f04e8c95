// Stand-in for the UI toolkit's global observer registry: the registered observers and their lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class jz1 {
    public static final Object c = new Object();
    public static List<Object> h = new ArrayList<>();
}
