// Stand-in for WorkManager's logger: one shared instance with a minimum log level.
package unnamed;

import android.util.Log;

public final class LogHelper {
    private static final LogHelper INSTANCE = new LogHelper(Log.INFO);

    public final int minLevel;

    public LogHelper(int minLevel) {
        this.minLevel = minLevel;
    }

    public static LogHelper get() {
        return INSTANCE;
    }
}
