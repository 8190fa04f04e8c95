// Stand-in for WorkManager's network state tracker.
package unnamed;

public final class NetworkStateTracker extends ConstraintTracker {
}
