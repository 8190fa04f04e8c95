package unnamed;

import android.content.Context;

import kotlin.Result;

/**
 * One export at a time: saveFile (DispatchingCallback.k) opens the document picker through
 * launcher, the picker's result (DispatchingCallback.p) writes the text on scope, and finish
 * answers the call.
 */
public class FileExportController implements FileExporter {
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final CoroutineScope scope = new CoroutineScope(CoroutineScope.IO);
    public boolean disposed;
    public boolean writing;
    public PendingExport pending;

    public FileExportController(FlutterBaseActivity activity) {
        this.context = activity;
        this.launcher = new ActivityResultLauncher(activity, new DispatchingCallback(this, (byte) 9));
    }

    /** Answers the pending export, if any, with result (an unboxed Result) and frees the slot. */
    public final synchronized void finish(Object result) {
        PendingExport export = pending;
        pending = null;
        writing = false;
        if (export != null) {
            export.callback.invoke(Result.box_impl(result));
        }
    }
}
