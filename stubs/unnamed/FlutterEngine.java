// Stand-in for the Flutter engine: its channel table (dartExecutor), plugin registry, platform views and navigation channel. It runs no Dart and no UI.
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class FlutterEngine {
    public static final class ViewRegistry {
        public final HashMap<Integer, PlatformViewEntry> registeredViews = new HashMap<>();
    }

    public final Context context;
    public final DartExecutor dartExecutor = new DartExecutor();
    public final FlutterEngineConnectionRegistry registry = new FlutterEngineConnectionRegistry();
    public final ViewRegistry viewRegistry = new ViewRegistry();
    /** The navigation messenger; its channel is the "flutter/navigation" MethodChannel. */
    public final ChannelMessenger messenger = new ChannelMessenger(this, (byte) 1);

    public FlutterEngine(Context context) {
        this.context = context;
        messenger.channel = new MethodChannel(dartExecutor.binaryMessenger, "flutter/navigation");
    }

    /** Drops every channel handler. */
    public void destroy() {
        dartExecutor.binaryMessenger.clear();
    }
}
