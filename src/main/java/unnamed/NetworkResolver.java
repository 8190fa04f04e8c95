package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkResolver {
    private NetworkResolver() {
    }

    /** The working network under the VPN: the active one if it is not a VPN, else the first non-VPN network with internet, else null. */
    public static Network workingNetwork(ConnectivityManager cm) {
        Network active = cm.getActiveNetwork();
        if (active != null && isWorking(cm, active)) {
            return active;
        }
        for (Network network : cm.getAllNetworks()) {
            if (isWorking(cm, network)) {
                return network;
            }
        }
        return null;
    }

    private static boolean isWorking(ConnectivityManager cm, Network network) {
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
