package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

/**
 * The VPN consent: granted once VpnService.prepare needs no dialog. request shows the system
 * dialog when needed; its result (DispatchingCallback kind 1) answers pendingCallback.
 */
public final class VpnPermissionRequester {
    private final Context context;
    private final ActivityResultLauncher launcher;
    public ValueCallback pendingCallback;
    private boolean refused;
    private String message;

    public VpnPermissionRequester(FlutterBaseActivity activity) {
        this.context = activity;
        this.launcher = new ActivityResultLauncher(activity, new DispatchingCallback(this, (byte) 1));
    }

    public final PermissionState currentState() {
        if (VpnService.prepare(context) == null) {
            return new PermissionState(PermissionType.ANDROID_VPN, PermissionStatus.GRANTED, null);
        }
        return new PermissionState(PermissionType.ANDROID_VPN, refused ? PermissionStatus.DENIED : PermissionStatus.NOT_DETERMINED, message);
    }

    /** Records the user's answer (with a message, at a time in ms); requesting means the dialog is still open. */
    public final void setState(boolean granted, String message, long at, boolean requesting) {
        this.refused = !granted && !requesting;
        this.message = message;
        AppLog.d("VpnPermissionRequester: granted=" + granted + " requesting=" + requesting + " at " + at);
    }

    public final void request(ValueCallback callback) {
        Intent consent = VpnService.prepare(context);
        if (consent == null) {
            callback.invoke(currentState());
            return;
        }
        pendingCallback = callback;
        launcher.launch(consent);
    }
}
