package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity for its result and hands the result to continuation: a refusal as null, an
 * accepted result through BackupLocationFactory kind 1 on scope (DispatchingCallback kind 3).
 */
public final class ResultAwaiter {
    public final Context context;
    public final CoroutineScope scope = new CoroutineScope(CoroutineScope.IO);
    private final ActivityResultLauncher launcher;
    public ResultForwarder continuation;

    public ResultAwaiter(FlutterBaseActivity activity) {
        this.context = activity;
        this.launcher = new ActivityResultLauncher(activity, new DispatchingCallback(this, (byte) 3));
    }

    public final void await(Intent intent, ResultForwarder continuation) {
        this.continuation = continuation;
        launcher.launch(intent);
    }
}
