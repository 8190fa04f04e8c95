package unnamed;

/** A failed precondition check; {@code kind} 0 is a null check. */
public final class CheckException extends RuntimeException {
    public CheckException(String message, int kind) {
        super(message);
    }
}
