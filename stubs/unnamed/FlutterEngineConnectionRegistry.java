// Stand-in for the Flutter embedding's FlutterEngineConnectionRegistry: knows whether an activity is attached to the engine.
package unnamed;

import android.app.Activity;

public final class FlutterEngineConnectionRegistry {
    /** The ActivityPluginBinding while an activity is attached, else null. */
    public Object pluginBinding;

    public boolean isAttached() {
        return pluginBinding != null;
    }

    void attachToActivity(Activity activity) {
        pluginBinding = new ActivityPluginBinding(activity);
    }

    void detachFromActivity() {
        pluginBinding = null;
    }
}
