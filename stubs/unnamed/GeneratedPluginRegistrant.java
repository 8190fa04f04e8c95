// Stand-in for the Flutter tool's GeneratedPluginRegistrant: registers the one bundled plugin, the provider keeper.
package unnamed;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {}

    public static void registerWith(FlutterEngine engine) {
        ProviderKeeperHost host = new ProviderKeeperHost(engine.context.getApplicationContext());
        new MethodChannel(engine.dartExecutor.binaryMessenger, "letay/provider_keeper").setMethodCallHandler(new DispatchingCallback(host, (byte) 0));
    }
}
