/*
 * Static helper that passes a warning message on to AppLog.warn.
 */
package unnamed;

public final class WarningLog {
    private WarningLog() {
    }

    public static void warn(String message) {
        AppLog.warn(message);
    }
}
