// Stand-in for WorkManager's network request controller (API 28+), over the connectivity service.
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkRequestConstraintController implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
