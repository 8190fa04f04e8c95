// Stand-in for CameraX's AsyncFunction.
package unnamed;

public interface ka1 {
    zz0 apply(Object input);
}
