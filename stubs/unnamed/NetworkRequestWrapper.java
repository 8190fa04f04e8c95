// Stand-in for WorkManager's holder of a platform NetworkRequest.
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestWrapper {
    public static final String TAG = "WM-NetworkRequestCompat";

    public final NetworkRequest request;

    public NetworkRequestWrapper(NetworkRequest request) {
        this.request = request;
    }
}
