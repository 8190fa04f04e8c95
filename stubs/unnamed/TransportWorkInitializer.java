// Stand-in for the telemetry transport's work initializer: on its executor, schedules the stored contexts.
package unnamed;

import java.util.concurrent.Executor;

public final class TransportWorkInitializer {
    public final Executor executor;
    public final TransportWorkScheduler scheduler;

    public TransportWorkInitializer(Executor V, TransportWorkScheduler scheduler) {
        this.executor = V;
        this.scheduler = scheduler;
    }

    /** Schedules an upload for the stored contexts (one run: no store here). */
    public void ensureContextsScheduled() {
        scheduler.schedule();
    }
}
