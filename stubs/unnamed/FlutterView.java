// Stand-in for the Flutter embedding's FlutterView: its surface view, shown once the renderer displays UI.
package unnamed;

import android.view.View;

public final class FlutterView {
    public View surfaceView;
    public io.flutter.embedding.engine.renderer.FlutterRenderer flutterRenderer;
}
