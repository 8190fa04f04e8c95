package unnamed;

import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/** Connection to a bound remote service: its binder, the tasks waiting on it and its log. */
public final class RemoteServiceManager {
    public final Logger logger;
    public final String serviceName;
    /** A death recipient that takes over when the binder dies; when unset, the pending tasks fail. */
    public final AtomicReference<IBinder.DeathRecipient> serviceRef = new AtomicReference<>();
    public final ArrayList<RemoteTask> pendingTasks = new ArrayList<>();
    public final Object lock = new Object();
    public IBinder binder;

    public RemoteServiceManager(String serviceName) {
        this.serviceName = serviceName;
        this.logger = new Logger(serviceName);
    }

    /** Forgets the binder, so the next call binds anew. */
    public final void resetConnection() {
        binder = null;
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void log(String format, Object... args) {
            Log.i("PlayCore", tag + " : " + String.format(Locale.US, format, args));
        }
    }
}
