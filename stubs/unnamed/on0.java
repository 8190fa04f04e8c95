// Stand-in for CameraX's ImageInfo.
package unnamed;

public interface on0 {
    /** Rotation of the frame in degrees. */
    int d();
}
