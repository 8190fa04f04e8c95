package unnamed;

import java.util.function.Predicate;

// Kind 0: matches NetworkWatchdog restart times older than ten minutes before now.
public final class StaleRestartFilter implements Predicate<Long> {
    public final long now;
    public final byte kind;

    public StaleRestartFilter(long now, byte kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final boolean test(Long time) {
        return now - time >= 600000L;
    }
}
