/*
 * Answers method calls on one of three channels chosen by kind, routing each call by its method
 * name. A call becomes a marker query or toggle, the database key, or the monthly data usage.
 * Marker state is only whether a file exists in the app's files directory. Any exception is caught
 * and turned into an error reply named after its class, so it does not escape to the caller.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The letay/* method channels, each given the application context. Kind 0 (letay/boot): the
 * start-after-boot marker that BootStartReceiver reads. Kind 1 (letay/vault): the database key.
 * Kind 2 (letay/system): the monthly data usage and the path-switch notice marker.
 */
public final class NativeChannelHandler implements MethodCallHandler {
    public final Context context;
    public final byte kind;

    public NativeChannelHandler(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        try {
            switch (kind) {
                case 0:
                    marker(call, "letay_boot_on", "isBootStartEnabled", "setBootStartEnabled", result);
                    return;
                case 1:
                    if (call.method.equals("getDatabaseKey")) {
                        // The shared instance must exist before lazyInstance is read.
                        VaultMessageCodec.ensureInstance();
                        result.success(VaultMessageCodec.lazyInstance.getOrCreateDatabaseKey(context));
                        return;
                    }
                    result.notImplemented();
                    return;
                default:
                    if (call.method.equals("getMonthlyDataUsage")) {
                        result.success(VaultMessageCodec.getMonthlyDataUsage(context));
                        return;
                    }
                    // Any method other than getMonthlyDataUsage falls through to the marker
                    // handling, which answers notImplemented for unknown names.
                    marker(call, "letay_notify_on", "isPathNoticeEnabled", "setPathNoticeEnabled", result);
            }
        } catch (Exception e) {
            result.error(e.getClass().getSimpleName(), e.getMessage(), null);
        }
    }

    private void marker(MethodCall call, String name, String query, String set, MethodResult result) throws IOException {
        File file = new File(context.getFilesDir(), name);
        if (call.method.equals(query)) {
            result.success(file.exists());
        } else if (call.method.equals(set)) {
            // Only a Boolean true argument turns the marker on; null, false or any other value
            // turns it off.
            setMarker(file, Boolean.TRUE.equals(call.arguments));
            result.success(null);
        } else {
            result.notImplemented();
        }
    }

    /** Creates or deletes a marker file; IOException when that cannot be done. */
    public static void setMarker(File marker, boolean on) throws IOException {
        // Succeeds when the file already has the wanted state or the create or delete call works.
        // For example, turning off a missing marker does nothing and does not throw.
        if (!(on ? marker.exists() || marker.createNewFile() : !marker.exists() || marker.delete())) {
            throw new IOException("Cannot change " + marker);
        }
    }
}
