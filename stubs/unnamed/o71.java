// Stand-in for WorkManager's network request controller (API 28+), over the connectivity service.
package unnamed;

import android.net.ConnectivityManager;

public final class o71 implements jt {
    public final ConnectivityManager connectivityManager;

    public o71(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
