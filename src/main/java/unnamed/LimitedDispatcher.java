package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A dispatcher limited to a number of parallel tasks; finishTask() marks one task finished. */
public final class LimitedDispatcher {
    public final AtomicInteger running = new AtomicInteger();

    public final void finishTask() {
        running.decrementAndGet();
    }
}
