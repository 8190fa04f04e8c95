package unnamed;

/** The owner marker of a mutex lock. */
public final class MutexOwner {
}
