/*
 * Writes a pending export's text as UTF-8 into the document at a URI, opened through the
 * controller's content resolver. It then passes the outcome to FileExportController.finish, which
 * clears the slot and answers the export's callback. create copies the captured controller, export
 * and document into a new block bound to the given completion. invoke builds that copy and runs
 * its body at once with Unit.
 */
package unnamed;

import android.net.Uri;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Kind 9 (the only one): writes an export's text into the chosen document, then finishes the export. */
public final class ExportWriteBlock extends SuspendBlock implements BinaryFunction {
    private final FileExportController controller;
    private final PendingExport export;
    private final Uri document;

    public ExportWriteBlock(FileExportController controller, PendingExport export, Uri document, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.export = export;
        this.document = document;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object outcome;
        // Mode "wt" truncates the document before writing, so a shorter text leaves no tail of
        // older content.
        try (OutputStream out = controller.context.getContentResolver().openOutputStream(document, "wt")) {
            out.write(export.text.getBytes(StandardCharsets.UTF_8));
            outcome = Boolean.TRUE;
        } catch (Exception e) {
            // A failure in opening or writing becomes a failed Result, so finish still runs and
            // the callback is still answered.
            outcome = ResultKt.createFailure(e);
        }
        controller.finish(outcome);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExportWriteBlock(controller, export, document, completion, (byte) 9);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExportWriteBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
