// Stand-in for a telemetry message class that the bundled library strips to its name; it also holds the camera library's log-level check.
package unnamed;

public final class se3 {
    /** Whether messages at this priority are logged: DEBUG (the camera library's default minimum) and above. */
    public static boolean isLogLevelEnabled(int priority, String tag) {
        return priority >= android.util.Log.DEBUG;
    }
}
