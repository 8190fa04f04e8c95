// Stand-in for Guava's ListenableFuture as CameraX uses it.
package unnamed;

import java.util.concurrent.Executor;

public interface ListenableFuture {
    /** Runs the listener on the executor once the future is done (at once if it already is). */
    void addListener(Runnable listener, Executor executor);
}
