package unnamed;

/** Kind 4: loads the proxy core ahead of the first VPN start, so that start does not pay for it. */
public final class PrewarmCoreTask implements Runnable {
    public final byte kind;

    public PrewarmCoreTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ProxyCore.prewarm();
        } catch (Throwable t) {
            AppLog.e("prewarm: core failed", t);
        }
    }
}
