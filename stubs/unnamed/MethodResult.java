// Stand-in for the Flutter engine's MethodChannel.Result: c is success, b is error, a is not implemented.
package unnamed;

public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
