package unnamed;

/** The owner of a suspended call (SuspendCallWrapper). */
public final class SuspendCallOwner {
}
