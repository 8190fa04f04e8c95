// Stand-in for the UI engine's key event response handler.
package unnamed;

public interface KeyEventResponseHandler {
    void onFrameworkResponse(boolean handled);
}
