// Stand-in for the Flutter embedding's FlutterEngineConfigurator: the host activity configures the engine its fragment creates.
package unnamed;

public interface FlutterHost {
    void configureFlutterEngine(FlutterEngine engine);

    void onEngineDetached(FlutterEngine engine);
}
