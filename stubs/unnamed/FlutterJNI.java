// Stand-in for the Flutter embedding's FlutterJNI display state: whether Flutter UI is displayed and who listens.
package unnamed;

import java.util.HashSet;

public final class FlutterJNI {
    public boolean isDisplayingFlutterUi;
    public final HashSet<FlutterUiDisplayListener> flutterUiDisplayListeners = new HashSet<>();

    public void removeIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        flutterUiDisplayListeners.remove(listener);
    }
}
