// Stand-in for CameraX's CameraRepository: the cameras by id and those still releasing.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class kk {
    public final Object a = new Object();
    public final Map<String, dj> b = new HashMap<>();
    public final Set<dj> c = new HashSet<>();
    public zz0 d;
    public je e;
}
