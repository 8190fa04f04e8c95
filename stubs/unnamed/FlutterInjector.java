// Stand-in for the Flutter embedding's FlutterInjector: the process-wide FlutterLoader.
package unnamed;

public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    public final FlutterLoader flutterLoader = new FlutterLoader();

    public static FlutterInjector instance() {
        return INSTANCE;
    }
}
