// Stand-in for the Flutter engine's MethodChannel.Result: c is success, b is error, a is not implemented.
package unnamed;

public interface d41 {
    void c(Object result);

    void b(String errorCode, String errorMessage, Object errorDetails);

    void a();
}
