// Stand-in for the Flutter embedding's ActivityPluginBinding: the activity-scoped listeners of the attached plugins.
package unnamed;

import android.app.Activity;

import java.util.HashSet;

public final class ActivityPluginBinding {
    public final Activity activity;
    public final HashSet<NewIntentListener> listeners = new HashSet<>();
    public final HashSet<Object> userLeaveListeners = new HashSet<>();

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }
}
