package unnamed;

/** A saveFile call waiting for its document: the text to write and where its answer goes. */
public final class PendingExport {
    public final String text;
    public final ResultForwarder callback;

    public PendingExport(String text, ResultForwarder callback) {
        this.text = text;
        this.callback = callback;
    }
}
