/*
 * Starts the VPN after a boot broadcast, which may be either the standard boot-completed action or
 * the QUICKBOOT_POWERON variant, but only when the marker file exists in filesDir.
 */
package net.lanrario.onexray.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import unnamed.AppLog;
import unnamed.Equality;
import unnamed.VpnController;
import unnamed.VpnState;

/// После загрузки устройства запускает VPN, если в filesDir лежит файл-маркер.
public final class BootStartReceiver extends BroadcastReceiver {
    private static final String MARKER = "letay_boot_on";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!Equality.areEqual(action, Intent.ACTION_BOOT_COMPLETED) &&
                !Equality.areEqual(action, "android.intent.action.QUICKBOOT_POWERON")) return;
        if (!new File(context.getFilesDir(), MARKER).exists()) return;

        AppLog.init();
        try {
            // The resulting state, including a failure, is only logged; exceptions from the start
            // call are caught and logged too.
            VpnState state = VpnController.INSTANCE.start(context, true);
            AppLog.info("BootStartReceiver: start after boot -> " + state);
        } catch (Exception e) {
            AppLog.error("BootStartReceiver: start after boot failed", e);
        }
    }
}
