// Stand-in for CameraX's CallbackToFutureAdapter.Resolver.
package unnamed;

public interface ke {
    /** Attaches the completer and returns a label for the future. */
    Object y(je completer) throws Exception;
}
