// Stand-in for CameraX's release callbacks (a byte kind selects the callback).
package unnamed;

public final class CameraReleaseCallback implements Runnable {
    public final Object a;
    public final Object b;
    public final byte kind;

    public CameraReleaseCallback(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                // A camera finished releasing: the repository's deinit completes with the last one.
                CameraRepository repository = (CameraRepository) a;
                synchronized (repository.camerasLock) {
                    repository.releasingCameras.remove(b);
                    if (repository.releasingCameras.isEmpty()) {
                        repository.deinitCompleter.set(null);
                        repository.deinitCompleter = null;
                        repository.deinitFuture = null;
                    }
                }
                return;
            default:
                ((FutureCompleter) b).set(null);
        }
    }
}
