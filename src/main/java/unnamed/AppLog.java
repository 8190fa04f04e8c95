package unnamed;

import android.util.Log;

/** The app's log, written to the system log under the tag "Letay". */
public final class AppLog {
    public static final String TAG = "Letay";
    private static volatile boolean started;

    private AppLog() {}

    /** Called by every entry point (activity, receivers); only the first call in a process logs the start. */
    public static void init() {
        if (!started) {
            started = true;
            Log.i(TAG, "log started, pid " + android.os.Process.myPid());
        }
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
