/*
 * Collects constraint controllers into one list. The full constructor builds them from the given
 * trackers and picks the network controllers by Android version. The no-argument constructor
 * starts empty, and add appends non-null items afterwards. The list is public and raw-typed, so it
 * can hold any object.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;

public final class WorkConstraintsTracker {
    public final ArrayList controllers;

    public WorkConstraintsTracker(ConstraintTrackers dependencies) {
        // Throws NullPointerException right away when dependencies is null.
        dependencies.getClass();
        ConstraintTracker chargingTracker = dependencies.batteryChargingTracker;
        NetworkStateTracker networkTracker = dependencies.networkStateTracker;
        SimpleConstraintController chargingController = new SimpleConstraintController(chargingTracker, (byte) 0);
        BatteryNotLowTracker batteryLevelTracker = dependencies.batteryNotLowTracker;
        SimpleConstraintController batteryLevelController = new SimpleConstraintController(batteryLevelTracker, (byte) 1);
        ConstraintTracker storageTracker = dependencies.storageNotLowTracker;
        ArrayList controllers = wp.arrayListOf(new ConstraintController[]{chargingController, batteryLevelController, new SimpleConstraintController(storageTracker, (byte) 4)});
        // On Android 9 and later, one controller over ConnectivityManager covers the network;
        // earlier versions get four controllers that share networkStateTracker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Object systemService = dependencies.context.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            controllers.add(new NetworkRequestConstraintController(connectivityManager));
        } else {
            controllers.addAll(wp.listOf(new BaseConstraintController[]{new SimpleConstraintController(Objects.requireNonNull(networkTracker), (byte) 2), new SimpleConstraintController(networkTracker, (byte) 3), new NetworkNotRoamingController(networkTracker), new NetworkMeteredController(networkTracker)}));
        }
        this.controllers = controllers;
    }

    /**
     * A null contribution is not added and is reported through FailureReporting instead.
     */
    public final void add(Object contribution) {
        if (contribution != null) {
            this.controllers.add(contribution);
            return;
        }
        FailureReporting.throwNullPointer("Set contributions cannot be null");
    }

    public WorkConstraintsTracker() {
        // Starts empty, with capacity for nine entries.
        this.controllers = new ArrayList<>(9);
    }
}
