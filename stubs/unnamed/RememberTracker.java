// Stand-in for the UI toolkit's remember observer dispatch: collects the holders to forget.
package unnamed;

import java.util.ArrayList;

public final class RememberTracker {
    public final ArrayList<RememberedHolder> forgotten = new ArrayList<>();

    public void forget(RememberedHolder holder) {
        forgotten.add(holder);
    }
}
