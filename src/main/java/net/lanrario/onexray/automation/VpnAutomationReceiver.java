/*
 * Handles broadcast commands that start or stop the VPN. It acts only when the intent carries a
 * string "token" extra that matches the token loaded from TokenStore. A wrong action, malformed
 * extras or a token mismatch ends the broadcast silently, before logging is initialized. Once the
 * token passes, a start is refused if a block marker file exists in the store's directory. Any
 * non-success from VpnController, or any exception, goes through rejectCommand with a flag saying
 * whether the command was a stop.
 */
package net.lanrario.onexray.automation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import java.io.File;
import java.security.MessageDigest;

import net.lanrario.onexray.R;

import unnamed.AppLog;
import unnamed.CachedToken;
import unnamed.Equality;
import unnamed.TokenStore;
import unnamed.VpnController;
import unnamed.VpnState;
import unnamed.Charsets;

public final class VpnAutomationReceiver extends BroadcastReceiver {
    private static final String ACTION_START = "net.lanrario.onexray.action.START_VPN";
    private static final String ACTION_STOP = "net.lanrario.onexray.action.STOP_VPN";
    private static final int TOKEN_LENGTH = 46;

    /**
     * Logs "unknown" when the reason is null, but still passes the raw reason, which may be null,
     * on to VpnController.reportFailure.
     */
    public static void rejectCommand(Context context, String failure, boolean stopCommand) {
        AppLog.warn("VPN automation command rejected: " + (failure == null ? "unknown" : failure));
        VpnController.reportFailure(context, failure, false, stopCommand);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!Equality.areEqual(action, ACTION_START) && !Equality.areEqual(action, ACTION_STOP)) {
            return;
        }

        TokenStore tokenStore = new TokenStore(context);
        Object tokenExtra = null;
        try {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                tokenExtra = extras.get("token");
            }
        } catch (RuntimeException e) {
            // Неразбираемые extras считаем отсутствием токена.
        }
        if (!(tokenExtra instanceof String)) {
            return;
        }
        String token = (String) tokenExtra;
        // Tokens of any other length are dropped here, before the stored token is loaded.
        if (token.length() != TOKEN_LENGTH) {
            return;
        }
        CachedToken cached = tokenStore.load();
        // An invalid cache or one with no token rejects every command, and MessageDigest.isEqual
        // compares the full byte arrays instead of stopping at the first differing byte.
        if (!cached.valid || cached.token == null ||
                !MessageDigest.isEqual(
                        cached.token.getBytes(Charsets.UTF_8),
                        token.getBytes(Charsets.UTF_8)
                )) {
            return;
        }

        AppLog.init();

        try {
            if (Equality.areEqual(action, ACTION_START)) {
                // The marker only blocks starts; stop commands still go through.
                if (new File(tokenStore.dir, "vpn-automation.blocked").exists()) {
                    rejectCommand(context, context.getString(R.string.vpn_error_unknown), false);
                    return;
                }
                if (VpnController.INSTANCE.start(context, true) != VpnState.STARTED) {
                    rejectCommand(context, VpnController.FAILURE_REASON, false);
                }
            } else {
                if (!VpnController.stop(context)) {
                    rejectCommand(context, VpnController.FAILURE_REASON, true);
                }
            }
        } catch (Exception e) {
            AppLog.error("VPN automation command failed", e);
            // Exceptions from either branch are reported with their message, and the stop flag is
            // worked out again from the action.
            rejectCommand(context, e.getMessage(), Equality.areEqual(action, ACTION_STOP));
        }
    }
}
