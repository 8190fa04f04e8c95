package unnamed;

/** Thrown when the scanner has no camera. */
public final class nl2 extends Exception {
}
