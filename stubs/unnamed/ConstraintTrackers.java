// Stand-in for WorkManager's constraint trackers bundle.
package unnamed;

import android.content.Context;

public final class ConstraintTrackers {
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final Context context;
    public final ConstraintTracker batteryChargingTracker;
    public final NetworkStateTracker networkStateTracker;
    public final ConstraintTracker storageNotLowTracker;

    public ConstraintTrackers(Context context) {
        this.context = context;
        // Each tracker is built with no context or task executor, unlike WorkManager's, so none
        // listens for device changes.
        this.batteryNotLowTracker = new BatteryNotLowTracker();
        this.batteryChargingTracker = new ConstraintTracker();
        this.networkStateTracker = new NetworkStateTracker();
        this.storageNotLowTracker = new ConstraintTracker();
    }
}
