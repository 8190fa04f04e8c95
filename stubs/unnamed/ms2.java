// Stand-in for a stripped telemetry message; it also holds CameraX's getFuture (a completer-backed future).
package unnamed;

public final class ms2 {
    /** CameraX's CallbackToFutureAdapter.getFuture (DispatchingCallback.y): the resolver gets the completer, which is the future. */
    public static ListenableFuture getFuture(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer;
    }
}
