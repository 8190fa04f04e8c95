package unnamed;

import java.util.concurrent.Executor;

/** A coroutine context: where its blocks run and the job they belong to. */
public final class CoroutineContext {
    public final Executor dispatcher;
    public final Job job;

    public CoroutineContext(Executor dispatcher, Job job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }
}
