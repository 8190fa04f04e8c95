// Stand-in for CameraX's ImmediateFuture: a future that is already done with null.
package unnamed;

import java.util.concurrent.Executor;

public final class wo0 implements zz0 {
    public static final wo0 X = new wo0();

    @Override
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
