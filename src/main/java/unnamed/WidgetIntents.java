/*
 * Wraps VpnController's app intent in an activity PendingIntent for the widget's texts.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

public final class WidgetIntents {
    private WidgetIntents() {
    }

    /** Opens the app from the widget's texts. */
    public static PendingIntent openAppIntent(Context context) {
        // The fixed request code 100 with FLAG_UPDATE_CURRENT reuses one pending intent and
        // refreshes its extras.
        return PendingIntent.getActivity(context, 100, VpnController.appIntent(context),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
