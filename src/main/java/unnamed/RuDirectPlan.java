package unnamed;

import java.util.ArrayList;

/** The installed packages and the routes (null when built without routes) to keep outside the VPN. */
public final class RuDirectPlan {
    public final long configHash;
    public final long createdAt;
    public final ArrayList packages;
    public final ArrayList routes;

    public RuDirectPlan(long configHash, long createdAt, ArrayList packages, ArrayList routes) {
        this.configHash = configHash;
        this.createdAt = createdAt;
        this.packages = packages;
        this.routes = routes;
    }
}
