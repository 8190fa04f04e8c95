// Stand-in for a stripped telemetry message; it also holds CameraX's getFuture (a completer-backed future).
package unnamed;

public final class ms2 {
    /** CameraX's CallbackToFutureAdapter.getFuture (DispatchingCallback.y): the resolver gets the completer, which is the future. */
    public static zz0 a(ke resolver) {
        je completer = new je();
        try {
            resolver.y(completer);
        } catch (Exception e) {
            completer.c(e);
        }
        return completer;
    }
}
