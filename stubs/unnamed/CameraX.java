// Stand-in for CameraX's CameraX instance: its camera repository, executor, display listener and rotation provider.
package unnamed;

import java.util.concurrent.Executor;

public final class CameraX {
    public final CameraRepository cameraRepository = new CameraRepository();
    public final Executor cameraExecutor;
    public final DispatchingCallback displayListener;
    public final SynchronizedLazy rotationProvider;

    public CameraX(Executor d, DispatchingCallback n, SynchronizedLazy o) {
        this.cameraExecutor = d;
        this.displayListener = n;
        this.rotationProvider = o;
    }
}
