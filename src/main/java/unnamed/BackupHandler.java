package unnamed;

import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * BackupHostApi's Android side. The backup file is a document the user picks; its identifier is
 * the document's uri, whose access stays granted across restarts until it is released.
 */
public final class BackupHandler implements ResultSink {
    private final ResultAwaiter picker;
    public final Job job;
    /** The selection being waited for; answering it (or failing it) clears it. */
    public ResultForwarder pending;
    private ResultSink reply;

    public BackupHandler(FlutterBaseActivity activity) {
        this.picker = new ResultAwaiter(activity);
        this.job = picker.scope.context.job;
    }

    public final synchronized void select(ResultSink reply) {
        if (pending != null) {
            new ResultForwarder(reply, (byte) 8).invoke(Result.box_impl(ResultKt.createFailure(new IllegalStateException("A backup file is already being selected"))));
            return;
        }
        this.reply = reply;
        pending = new ResultForwarder(this, (byte) 8);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        picker.await(intent, pending);
    }

    /** Fails unless the app still holds the access select took for identifier. */
    public final void requireAccess(String identifier) {
        for (UriPermission permission : picker.context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().toString().equals(identifier)) {
                return;
            }
        }
        throw new IllegalStateException("No access to the backup file");
    }

    public final void release(String identifier) {
        picker.context.getContentResolver().releasePersistableUriPermission(Uri.parse(identifier),
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /** The selection's answer: it goes to the caller once, and the selection is over. */
    @Override
    public final synchronized void submit(Object answer) {
        ResultSink caller = reply;
        reply = null;
        pending = null;
        if (caller != null) {
            caller.submit(answer);
        }
    }
}
