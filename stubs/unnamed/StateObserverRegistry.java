// Stand-in for the UI toolkit's global observer registry: the registered observers and their lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateObserverRegistry {
    public static final Object lock = new Object();
    public static List<Object> observers = new ArrayList<>();
}
