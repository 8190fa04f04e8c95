package unnamed;

public final class Disposer {
    private Disposer() {}

    /** Cancels a scope (its root job and every job launched in it) or a single job; null is ignored. */
    public static void dispose(Object target) {
        if (target instanceof CoroutineScope) {
            ((CoroutineScope) target).context.job.cancel(null);
        } else if (target instanceof CoroutineJob) {
            ((CoroutineJob) target).cancelJob(null);
        }
    }
}
