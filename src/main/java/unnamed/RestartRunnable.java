package unnamed;

// Kind 3: NetworkWatchdog asks its service to restart the core, arg being the reason.
public final class RestartRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final byte kind;

    public RestartRunnable(Object target, Object arg, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((NetworkWatchdog) target).callbacks.invoke(arg);
                break;
            case 8: {
                // SelfUpdate$Job's check on the job's own thread; the job ends when it returns.
                android.app.job.JobService job = (android.app.job.JobService) target;
                try {
                    AppLog.info("update: " + AppUpdater.updateFromServer(job));
                } catch (Exception e) {
                    AppLog.e("update: check failed", e);
                }
                job.jobFinished((android.app.job.JobParameters) arg, false);
                break;
            }
            default:
                break;
        }
    }
}
