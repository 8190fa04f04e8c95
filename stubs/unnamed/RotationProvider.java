// Stand-in for CameraX's RotationProvider: an orientation listener and its rotation listeners.
package unnamed;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

public final class RotationProvider {
    public final Object lock = new Object();
    public final OrientationEventListener orientationListener;
    public final Map<Object, Object> listeners = new HashMap<>();
    public int rotation = -1;

    public RotationProvider(OrientationEventListener b) {
        this.orientationListener = b;
    }
}
