// Stand-in for the Flutter embedding's FlutterJNI display state: whether Flutter UI is displayed (f0) and who listens (e0).
package unnamed;

import java.util.HashSet;

public final class fd0 {
    public boolean f0;
    public final HashSet<yc0> e0 = new HashSet<>();

    public void removeIsDisplayingFlutterUiListener(yc0 listener) {
        e0.remove(listener);
    }
}
