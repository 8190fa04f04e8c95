// Stand-in for Kotlin's EmptyList, as the app's bundled stdlib names it.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
