package unnamed;

/** The saved state of a suspended call (SuspendCallWrapper). */
public final class SuspendCallState {
}
