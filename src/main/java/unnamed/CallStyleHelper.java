/*
 * Static pass-throughs to the platform Notification.CallStyle API. Three factories build an
 * incoming, ongoing or screening call style from a caller Person and one or two PendingIntents.
 * The setters adjust an existing style and return what the platform setter returns, which is the
 * same style object, so calls can be chained.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.graphics.drawable.Icon;

public abstract class CallStyleHelper {
    /**
     * In the platform's parameter order, the first intent declines the call and the second answers
     * it.
     */
    public static Notification.CallStyle createIncomingCallStyle(Person person, PendingIntent pendingIntent, PendingIntent pendingIntent2) {
        return Notification.CallStyle.forIncomingCall(person, pendingIntent, pendingIntent2);
    }

    public static Notification.CallStyle createOngoingCallStyle(Person person, PendingIntent pendingIntent) {
        return Notification.CallStyle.forOngoingCall(person, pendingIntent);
    }

    /**
     * For screening calls, the first intent hangs up and the second answers.
     */
    public static Notification.CallStyle createScreeningCallStyle(Person person, PendingIntent pendingIntent, PendingIntent pendingIntent2) {
        return Notification.CallStyle.forScreeningCall(person, pendingIntent, pendingIntent2);
    }

    /**
     * The int is a color the platform treats only as a hint for the answer button; the decline
     * setter below works the same way.
     */
    public static Notification.CallStyle setAnswerButtonColor(Notification.CallStyle callStyle, int i) {
        return callStyle.setAnswerButtonColorHint(i);
    }

    public static Notification.CallStyle setDeclineButtonColor(Notification.CallStyle callStyle, int i) {
        return callStyle.setDeclineButtonColorHint(i);
    }

    public static Notification.CallStyle setVideo(Notification.CallStyle callStyle, boolean isVideo) {
        return callStyle.setIsVideo(isVideo);
    }

    public static Notification.CallStyle setVerificationIcon(Notification.CallStyle callStyle, Icon icon) {
        return callStyle.setVerificationIcon(icon);
    }

    public static Notification.CallStyle setVerificationText(Notification.CallStyle callStyle, CharSequence charSequence) {
        return callStyle.setVerificationText(charSequence);
    }
}
