// Stand-in for the Flutter embedding's FlutterRenderer: whether it displays UI (d), and its engine display state (a).
package io.flutter.embedding.engine.renderer;

import unnamed.fd0;

public final class e {
    public final fd0 a = new fd0();
    public boolean d;
}
