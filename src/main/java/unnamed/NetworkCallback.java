/*
 * Forwards both network arrivals and losses to the watchdog. It passes the connectivity manager
 * instead of the network that changed.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Tells the watchdog when a non-VPN network comes or goes. */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkWatchdog watchdog;
    public final ConnectivityManager cm;

    public NetworkCallback(NetworkWatchdog watchdog, ConnectivityManager cm) {
        this.watchdog = watchdog;
        this.cm = cm;
    }

    @Override
    public final void onAvailable(Network network) {
        watchdog.onNetworkChanged(cm);
    }

    @Override
    public final void onLost(Network network) {
        watchdog.onNetworkChanged(cm);
    }
}
