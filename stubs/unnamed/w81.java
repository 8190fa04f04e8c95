// Stand-in for AndroidX's NotificationCompat.Builder under its short name: the fields and calls the path-switch notice uses.
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class w81 {
    public final Context context;
    public final String channelId;
    /** Holds the small icon and the flags until a(). */
    public final Notification H = new Notification();
    public CharSequence e;
    public CharSequence f;
    /** Timeout in ms; 0 is none. */
    public long E;

    public w81(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence c(CharSequence text) {
        return PauseNotificationBuilder.limitLength(text);
    }

    public final void e(int mask, boolean value) {
        H.flags = value ? H.flags | mask : H.flags & ~mask;
    }

    public final Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId).setSmallIcon(H.icon).setContentTitle(e).setContentText(f);
        if (E > 0) {
            builder.setTimeoutAfter(E);
        }
        Notification built = builder.build();
        built.flags |= H.flags;
        return built;
    }
}
