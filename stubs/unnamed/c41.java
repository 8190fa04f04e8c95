// Stand-in for the Flutter engine's MethodChannel.MethodCallHandler.
package unnamed;

public interface c41 {
    void onMethodCall(a41 call, d41 result);
}
