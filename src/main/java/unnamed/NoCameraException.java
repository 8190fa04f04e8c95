package unnamed;

/** Thrown when the scanner has no camera. */
public final class NoCameraException extends Exception {
}
