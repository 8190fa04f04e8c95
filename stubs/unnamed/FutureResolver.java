// Stand-in for CameraX's CallbackToFutureAdapter.Resolver.
package unnamed;

public interface FutureResolver {
    /** Attaches the completer and returns a label for the future. */
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
