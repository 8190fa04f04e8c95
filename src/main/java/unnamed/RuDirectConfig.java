/*
 * Immutable value for the parsed settings. The constructor stores the list and set exactly as
 * given, with no copying, null checks or element typing.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** ru_direct.json: "enabled", "routes", "add", "remove" and "smart_pause". */
public final class RuDirectConfig {
    public final boolean enabled;
    public final boolean routes;
    public final List added;
    public final Set removed;
    public final boolean smartPause;

    public RuDirectConfig(boolean enabled, boolean routes, List added, Set removed, boolean smartPause) {
        this.enabled = enabled;
        this.routes = routes;
        this.added = added;
        this.removed = removed;
        this.smartPause = smartPause;
    }
}
