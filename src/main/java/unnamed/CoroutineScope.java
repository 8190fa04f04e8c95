package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A coroutine scope: a root job and the dispatcher its launched blocks run on. */
public final class CoroutineScope {
    /** Runs blocks on the main thread. */
    public static final Executor MAIN = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
    /** Runs blocks on a pool of background threads. */
    public static final ExecutorService IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "letay-io");
        thread.setDaemon(true);
        return thread;
    });

    public final CoroutineContext context;

    public CoroutineScope() {
        this(MAIN);
    }

    public CoroutineScope(Executor dispatcher) {
        this.context = new Job(null, dispatcher).context;
    }
}
