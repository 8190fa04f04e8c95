// Stand-in for CameraX's AsyncFunction.
package unnamed;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
