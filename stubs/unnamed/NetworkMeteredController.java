// Stand-in for WorkManager's network-metered controller.
package unnamed;

public final class NetworkMeteredController extends BaseConstraintController {
    public NetworkMeteredController(NetworkStateTracker tracker) {
        super(tracker);
    }
}
