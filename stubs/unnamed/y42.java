// Stand-in for the Flutter embedding's FlutterView: its surface view (V), shown once the renderer (W) displays UI.
package unnamed;

import android.view.View;

public final class y42 {
    public View V;
    public io.flutter.embedding.engine.renderer.e W;
}
