package unnamed;

public final class l61 {
    private l61() {
    }

    /** Logs the failure; the caller goes on with its fallback. */
    public static void j(String message, Throwable cause) {
        AppLog.e(message, cause);
    }

    /** A required value was null. */
    public static void l(String message) {
        throw new NullPointerException(message);
    }
}
