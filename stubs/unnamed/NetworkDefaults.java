// Stand-in for WorkManager's network request defaults.
package unnamed;

import android.net.NetworkCapabilities;

public final class NetworkDefaults {
    /** Capabilities a new NetworkRequest.Builder starts with. */
    public static final int[] DEFAULT_CAPABILITIES = {
            NetworkCapabilities.NET_CAPABILITY_INTERNET,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED,
    };

    private NetworkDefaults() {
    }
}
