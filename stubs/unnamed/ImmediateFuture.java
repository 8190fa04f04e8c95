// Stand-in for CameraX's ImmediateFuture: a future that is already done with null.
package unnamed;

import java.util.concurrent.Executor;

public final class ImmediateFuture implements ListenableFuture {
    public static final ImmediateFuture NULL_FUTURE = new ImmediateFuture();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
