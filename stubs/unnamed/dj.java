// Stand-in for CameraX's CameraInternal: a camera that releases at once.
package unnamed;

public class dj {
    public zz0 release() {
        return wo0.X;
    }
}
