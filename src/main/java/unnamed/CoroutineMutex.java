/*
 * Keeps a mutex's owner and locked flag; OWNER_UPDATER lets callers change owner atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A mutex: OWNER_UPDATER updates its owner, unlock unlocks it. */
public final class CoroutineMutex {
    public static final AtomicReferenceFieldUpdater<CoroutineMutex, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CoroutineMutex.class, Object.class, "owner");

    public volatile Object owner;
    public volatile boolean locked;

    /**
     * Clears only the locked flag; owner keeps its value whatever is passed.
     */
    public final void unlock(Object owner) {
        locked = false;
    }
}
