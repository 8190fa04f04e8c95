// Stand-in for Kotlin's EmptyList, as the app's bundled stdlib names it.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class x30 {
    public static final List V = Collections.emptyList();

    private x30() {
    }
}
