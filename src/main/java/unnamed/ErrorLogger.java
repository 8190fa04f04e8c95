package unnamed;

public final class ErrorLogger {
    private ErrorLogger() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Marks a branch that must never be reached. */
    public static void abort() {
        throw new IllegalStateException("unreachable");
    }
}
