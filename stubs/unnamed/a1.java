// Stand-in for the telemetry transport's work initializer: on its executor, schedules the stored contexts.
package unnamed;

import java.util.concurrent.Executor;

public final class a1 {
    public final Executor V;
    public final ly scheduler;

    public a1(Executor V, ly scheduler) {
        this.V = V;
        this.scheduler = scheduler;
    }

    /** Schedules an upload for the stored contexts (one run: no store here). */
    public void a() {
        scheduler.a();
    }
}
