package unnamed;

/** Kind 1 notes that the splash overlay is gone and the content shows. */
public final class ReadyCallback implements Runnable {
    public final byte kind;

    public ReadyCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            AppLog.d("splash: content revealed");
        }
    }
}
