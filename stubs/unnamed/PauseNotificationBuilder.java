// Stand-in for AndroidX's NotificationCompat.Builder: the fields and calls the pause service uses, built by the platform builder.
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class PauseNotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    /** Holds the small icon and the flags until build. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;

    public PauseNotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public Notification build() {
        Notification built = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .build();
        built.flags |= notification.flags;
        return built;
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }
}
