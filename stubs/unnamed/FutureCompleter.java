// Stand-in for CameraX's CallbackToFutureAdapter.Completer; here it is also the future it completes.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class FutureCompleter implements ListenableFuture {
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean done;
    public Object value;
    public Throwable failure;

    /** Completes with a value; false when already done. */
    public final boolean set(Object result) {
        return finish(result, null);
    }

    /** Completes with a failure; false when already done. */
    public final boolean setException(Throwable thrown) {
        return finish(null, thrown);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    private boolean finish(Object result, Throwable thrown) {
        ArrayList<Runnable> ready;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = thrown;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        ready.forEach(Runnable::run);
        return true;
    }
}
