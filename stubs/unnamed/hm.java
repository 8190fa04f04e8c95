// Stand-in for CameraX's CameraX instance: its camera repository, executor, display listener and rotation provider.
package unnamed;

import java.util.concurrent.Executor;

public final class hm {
    public final kk a = new kk();
    public final Executor d;
    public final DispatchingCallback n;
    public final SynchronizedLazy o;

    public hm(Executor d, DispatchingCallback n, SynchronizedLazy o) {
        this.d = d;
        this.n = n;
        this.o = o;
    }
}
