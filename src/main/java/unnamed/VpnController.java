package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.widget.Toast;

import java.io.File;

import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.R;
import net.lanrario.onexray.vpn.OneVpnService;

import org.json.JSONObject;

/**
 * Turns the VPN on and off for every entry point (UI bridge, tile, widget, boot, update, automation)
 * and sends the status broadcast that tells the app's parts its state.
 */
public final class VpnController {
    public static final VpnController INSTANCE = new VpnController();
    public static final String ACTION_STATUS = "net.lanrario.onexray.VPN_STATUS";
    /** Why the last start or stop failed, or the last reported failure; null once the VPN connects. */
    public static volatile String FAILURE_REASON;

    private VpnController() {
    }

    /**
     * Asks the service to start with the saved config. Without VPN permission the app has to be
     * opened (OPEN_APP); without a config, or when the service cannot be started, FAILED.
     * fromBackground starts it as a foreground service, as callers without a visible UI must.
     */
    public VpnState start(Context context, boolean fromBackground) {
        if (VpnService.prepare(context) != null) {
            FAILURE_REASON = "VPN permission is not granted";
            return VpnState.OPEN_APP;
        }
        if (!configFile(context).exists()) {
            FAILURE_REASON = "No VPN config saved";
            return VpnState.FAILED;
        }
        Intent intent = new Intent(context, OneVpnService.class).setAction(OneVpnService.ACTION_START);
        try {
            if (fromBackground) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
            return VpnState.STARTED;
        } catch (Exception e) {
            AppLog.e("VpnController: start failed", e);
            FAILURE_REASON = String.valueOf(e.getMessage());
            return VpnState.FAILED;
        }
    }

    /**
     * The UI side's start: configJson is the proxy core's whole JSON config (an object; the tun
     * descriptor is passed to the core separately). It is saved as tunFilesDir/config.json, where
     * later starts (tile, widget, boot, automation) read it.
     */
    public VpnState startWithConfig(Context context, String configJson) throws Exception {
        new JSONObject(configJson);
        FileText.writeText(configFile(context), configJson);
        return start(context, false);
    }

    /** Asks a running service to stop; nothing running counts as stopped. */
    public static boolean stop(Context context) {
        if (!isRunning(context)) {
            return true;
        }
        try {
            context.startService(new Intent(context, OneVpnService.class).setAction(OneVpnService.ACTION_STOP));
            return true;
        } catch (Exception e) {
            AppLog.e("VpnController: stop failed", e);
            FAILURE_REASON = String.valueOf(e.getMessage());
            return false;
        }
    }

    /** True while the tunnel is up. */
    public static boolean isPrepared(Context context) {
        return OneVpnService.Companion.state == VpnConnectionState.CONNECTED;
    }

    /** True while the service is connecting, connected or stopping. */
    public static boolean isRunning(Context context) {
        return OneVpnService.Companion.state != VpnConnectionState.DISCONNECTED;
    }

    public static String currentState() {
        return OneVpnService.Companion.state.name();
    }

    /** The app as its launcher icon opens it: an existing task comes to the front. */
    public static Intent appIntent(Context context) {
        return activityIntent(context).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    public static Intent activityIntent(Context context) {
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Records and broadcasts a failed start or stop with the current state; showToast also tells
     * the user. A null reason is reported as the unknown error.
     */
    public static void reportFailure(Context context, String reason, boolean showToast, boolean stopCommand) {
        String text = reason != null ? reason : context.getString(R.string.vpn_error_unknown);
        FAILURE_REASON = text;
        AppLog.warn("VpnController: " + (stopCommand ? "stop" : "start") + " failed: " + text);
        sendStatus(context, OneVpnService.Companion.state, text);
        if (showToast) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }

    /** The status broadcast, for this app only: extras "state" (a VpnConnectionState name) and "error" (may be null). */
    public static void sendStatus(Context context, VpnConnectionState state, String error) {
        context.sendBroadcast(new Intent(ACTION_STATUS).setPackage(context.getPackageName())
                .putExtra("state", state.name()).putExtra("error", error));
    }

    /** Where the UI side puts the config and the files it names. */
    public static File tunFilesDir(Context context) {
        File dir = new File(context.getFilesDir(), "tun");
        dir.mkdirs();
        return dir;
    }

    public static File configFile(Context context) {
        return new File(tunFilesDir(context), "config.json");
    }

    /** A call into the core for the UI side: "version", or "traffic" giving the byte totals as JSON. */
    public static String invoke(Context context, String method, String argument) throws Exception {
        switch (method) {
            case "version":
                return ProxyCore.VERSION;
            case "traffic":
                return new JSONObject().put("uplink", ProxyCore.uplinkBytes()).put("downlink", ProxyCore.downlinkBytes()).toString();
            default:
                throw new IllegalArgumentException("Unknown core method: " + method);
        }
    }
}
