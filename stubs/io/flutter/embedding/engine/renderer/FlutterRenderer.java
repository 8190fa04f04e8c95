// Stand-in for the Flutter embedding's FlutterRenderer: whether it displays UI, and its engine display state.
package io.flutter.embedding.engine.renderer;

import unnamed.FlutterJNI;

public final class FlutterRenderer {
    public final FlutterJNI flutterJNI = new FlutterJNI();
    public boolean isDisplayingFlutterUi;
}
