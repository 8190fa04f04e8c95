package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A dispatcher limited to a number of parallel tasks; b() marks one task finished. */
public final class rs1 {
    public final AtomicInteger running = new AtomicInteger();

    public final void b() {
        running.decrementAndGet();
    }
}
