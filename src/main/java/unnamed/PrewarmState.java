package unnamed;

/** Per-process prewarm state, touched on the main thread only. */
public final class PrewarmState {
    /** Set once the core prewarm thread has been started. */
    public static boolean started;
    /** MainActivity's binding to the prewarm service, null while unbound. */
    public static PrewarmConnection connection;

    private PrewarmState() {
    }
}
