// Stand-in for the Flutter embedding's FlutterUiDisplayListener: b when Flutter UI is displayed, a when it no longer is.
package unnamed;

public interface FlutterUiDisplayListener {
    void onFlutterUiNoLongerDisplayed();

    void onFlutterUiDisplayed();
}
