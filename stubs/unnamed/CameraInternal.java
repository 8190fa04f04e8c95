// Stand-in for CameraX's CameraInternal: a camera that releases at once.
package unnamed;

public class CameraInternal {
    public ListenableFuture release() {
        return ImmediateFuture.NULL_FUTURE;
    }
}
