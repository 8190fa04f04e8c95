/*
 * After the app package is replaced, starts the VPN again if a reconnect flag file was left in
 * filesDir, so a reconnect happens at most once per flag.
 */
package net.lanrario.onexray.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import unnamed.AppLog;
import unnamed.Equality;
import unnamed.VpnController;

/// После самообновления переподключается, если перед обновлением был оставлен флаг в filesDir.
public final class SelfUpdate$Replaced extends BroadcastReceiver {
    private static final String RECONNECT_FLAG = "letay_reconnect_after_update";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Equality.areEqual(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) return;
        AppLog.init();

        File flagFile = new File(context.getFilesDir(), RECONNECT_FLAG);
        if (flagFile.exists()) {
            // Because the flag is deleted before the start attempt, a failed reconnect is not
            // retried on a later broadcast.
            flagFile.delete();
            try {
                AppLog.info("update: reconnect -> " + VpnController.INSTANCE.start(context, true));
            } catch (Exception e) {
                AppLog.error("update: reconnect failed", e);
            }
        }
    }
}
