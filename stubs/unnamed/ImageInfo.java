// Stand-in for CameraX's ImageInfo.
package unnamed;

public interface ImageInfo {
    /** Rotation of the frame in degrees. */
    int getRotationDegrees();
}
