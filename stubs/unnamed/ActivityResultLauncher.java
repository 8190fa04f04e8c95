// Stand-in for AndroidX's ActivityResultLauncher, registered on the activity that delivers its results.
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** a(intent) starts an activity for its result; the activity's result reaches the callback as a ActivityResult. */
public final class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;
    private final ResultCallback callback;

    public ActivityResultLauncher(FlutterBaseActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.requestCode = 0x4C00 + activity.resultLaunchers.size();
        activity.resultLaunchers.add(this);
    }

    public final void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }

    public final void deliver(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            callback.onResult(new ActivityResult(resultCode, data));
        }
    }
}
