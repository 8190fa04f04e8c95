/*
 * Creates a low-importance notification channel at construction, then builds ongoing notifications
 * for the VPN state. show always posts under the fixed ID, so each call replaces the previous
 * notification instead of adding another.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Handler;
import android.os.Looper;

import net.lanrario.onexray.R;
import net.lanrario.onexray.vpn.OneVpnService;

/** The VPN service's ongoing notification; a tap opens the app. */
public final class ServiceNotifier {
    public static final int ID = 7300;
    private static final String CHANNEL = "letay_vpn";

    public final OneVpnService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceNotifier(OneVpnService service) {
        this.service = service;
        // NotificationManager accepts repeated creation of an existing channel, so building
        // several notifiers does not fail. The channel must exist before any notification built
        // here is posted.
        service.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL,
                service.getString(R.string.vpn_notification_channel), NotificationManager.IMPORTANCE_LOW));
    }

    public final Notification build(VpnConnectionState state) {
        return new Notification.Builder(service, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(service.getApplicationInfo().loadLabel(service.getPackageManager()))
                .setContentText(service.getString(state == VpnConnectionState.CONNECTED ? R.string.widget_status_connected : R.string.widget_status_connecting))
                .setContentIntent(WidgetIntents.openAppIntent(service))
                .setOngoing(true)
                .build();
    }

    public final void show(VpnConnectionState state) {
        service.getSystemService(NotificationManager.class).notify(ID, build(state));
    }
}
