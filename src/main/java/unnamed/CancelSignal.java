package unnamed;

/** The signal a CancelListener is attached to. */
public final class CancelSignal {
}
