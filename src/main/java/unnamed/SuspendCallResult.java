package unnamed;

/** The result slot of a suspended call (SuspendCallWrapper). */
public final class SuspendCallResult {
}
