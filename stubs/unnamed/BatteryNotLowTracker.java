// Stand-in for WorkManager's battery-not-low tracker.
package unnamed;

public final class BatteryNotLowTracker extends ConstraintTracker {
}
