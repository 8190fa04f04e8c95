// Stand-in for AndroidX's NotificationCompat.Builder: the fields and calls the path-switch notice uses.
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationCompatBuilder {
    public final Context context;
    public final String channelId;
    /** Holds the small icon and the flags until build(). */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    /** Timeout in ms; 0 is none. */
    public long timeout;

    public NotificationCompatBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        return PauseNotificationBuilder.limitLength(text);
    }

    public final void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public final Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId).setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText);
        if (timeout > 0) {
            builder.setTimeoutAfter(timeout);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
