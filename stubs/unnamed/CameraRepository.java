// Stand-in for CameraX's CameraRepository: the cameras by id and those still releasing.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CameraRepository {
    public final Object camerasLock = new Object();
    public final Map<String, CameraInternal> cameras = new HashMap<>();
    public final Set<CameraInternal> releasingCameras = new HashSet<>();
    public ListenableFuture deinitFuture;
    public FutureCompleter deinitCompleter;
}
