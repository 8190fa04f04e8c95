package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A mutex: i updates its owner, e unlocks it. */
public final class n61 {
    public static final AtomicReferenceFieldUpdater<n61, Object> i =
            AtomicReferenceFieldUpdater.newUpdater(n61.class, Object.class, "owner");

    public volatile Object owner;
    public volatile boolean locked;

    public final void e(Object owner) {
        locked = false;
    }
}
