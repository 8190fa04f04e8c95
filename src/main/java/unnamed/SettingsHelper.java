/*
 * Posts one auto-cancelling notification in the update channel, creating the channel first. Its
 * text names the file at the given path, and tapping it fires the app's launch intent.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import net.lanrario.onexray.R;

/** Prompts after a self-update that did not install. */
public final class SettingsHelper {
    public static final String CHANNEL = "update";
    public static final int NOTIFICATION_ID = 8;

    private SettingsHelper() {
    }

    /** Posts a notification naming the downloaded file; tapping it opens the app. */
    public static void showPrompt(Context context, String path) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel is created on every call; NotificationManager accepts repeats, and it must
        // exist before notify for the notification to appear.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.update_channel), NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The fixed ID 8 makes a later prompt replace an earlier one instead of stacking.
        manager.notify(NOTIFICATION_ID, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.update_not_installed))
                .setContentText(context.getString(R.string.update_retry_later, new File(path).getName()))
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
