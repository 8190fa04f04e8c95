// Stand-in for the Flutter embedding's FlutterLoader: there are no engine libraries or assets to load here.
package unnamed;

import android.content.Context;

public final class FlutterLoader {
    public volatile boolean initialized;

    public void startInitialization(Context context) {
        initialized = true;
    }
}
