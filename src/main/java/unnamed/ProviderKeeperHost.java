package unnamed;

import android.content.Context;

/** The host of the provider_keeper channel: the path-switch log and the direct-path probe (DispatchingCallback.onMethodCall). */
public final class ProviderKeeperHost {
    public final Context context;

    public ProviderKeeperHost(Context context) {
        this.context = context;
    }
}
