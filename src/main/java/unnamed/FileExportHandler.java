package unnamed;

/** The activity's file export: complete fails what is pending and ends the export for good. */
public final class FileExportHandler extends FileExportController {
    /** Set by the activity as it closes. */
    public boolean closed;
    public boolean completed;

    public FileExportHandler(FlutterBaseActivity activity) {
        super(activity);
    }

    public final void complete(Object failure) {
        completed = true;
        disposed = true;
        Disposer.dispose(scope);
        finish(failure);
    }
}
