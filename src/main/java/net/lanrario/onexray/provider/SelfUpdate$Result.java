/*
 * Receives PackageInstaller status callbacks for the self-update and logs each status with its
 * message. The confirmation intent from the installer is launched as a new task, because a
 * receiver has no activity task of its own. Every outcome other than success or pending
 * confirmation removes the reconnect flag that SelfUpdate$Replaced would otherwise use, and may
 * open SettingsHelper's prompt with the APK path from the "path" extra.
 */
package net.lanrario.onexray.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.PowerManager;

import java.io.File;

import unnamed.AppLog;
import unnamed.SettingsHelper;
import unnamed.StringPadder;

/// Итог установки из PackageInstaller:
/// USER_ACTION - открыть экран подтверждения; SUCCESS - ничего не делать;
/// иначе - снять флаг переподключения и, если экран включён, показать подсказку.
public final class SelfUpdate$Result extends BroadcastReceiver {
    private static final String FLAG = "letay_reconnect_after_update";

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the status extra is missing, the value defaults to STATUS_FAILURE and falls into the
        // default branch.
        int status = intent.getIntExtra(
                PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        AppLog.info("update: status " + status + " " +
                intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
        switch (status) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION:
                // Установка ждёт «Да». Пускаем экран подтверждения.
                Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (confirm != null) {
                    try {
                        context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        AppLog.error("update: confirm screen failed", e);
                    }
                }
                break;
            case PackageInstaller.STATUS_SUCCESS:
                break;
            case PackageInstaller.STATUS_FAILURE_ABORTED:
                // Подсказку показываем только при отказе проверки.
                new File(context.getFilesDir(), FLAG).delete();
                String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                // A null message is replaced with an empty string, so the text check below always
                // receives a string.
                if (message == null) message = "";
                String abortedApkPath = intent.getStringExtra("path");
                // An aborted install needs all three conditions to show the prompt: a path, a
                // message containing "VERIFICATION", and an interactive screen; an abort whose
                // message lacks that word only clears the flag.
                if (abortedApkPath != null && StringPadder.contains(message, "VERIFICATION") &&
                        context.getSystemService(PowerManager.class).isInteractive())
                    SettingsHelper.showPrompt(context, abortedApkPath);
                break;
            default:
                new File(context.getFilesDir(), FLAG).delete();
                String apkPath = intent.getStringExtra("path");
                // Other failures need only a path and an interactive screen to show the prompt.
                if (apkPath != null && context.getSystemService(PowerManager.class).isInteractive())
                    SettingsHelper.showPrompt(context, apkPath);
                break;
        }
    }
}
