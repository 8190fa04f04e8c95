// Stand-in for WorkManager's network-not-roaming controller.
package unnamed;

public final class NetworkNotRoamingController extends BaseConstraintController {
    public NetworkNotRoamingController(NetworkStateTracker tracker) {
        super(tracker);
    }
}
