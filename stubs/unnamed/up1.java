// Stand-in for CameraX's RotationProvider: an orientation listener and its rotation listeners.
package unnamed;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

public final class up1 {
    public final Object a = new Object();
    public final OrientationEventListener b;
    public final Map<Object, Object> c = new HashMap<>();
    public int d = -1;

    public up1(OrientationEventListener b) {
        this.b = b;
    }
}
