package unnamed;

public final class FailureReporting {
    private FailureReporting() {
    }

    /** Logs the failure; the caller goes on with its fallback. */
    public static void logFailure(String message, Throwable cause) {
        AppLog.e(message, cause);
    }

    /** A required value was null. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
