// Stand-in for CameraX's ImageProxy: a camera frame.
package unnamed;

import android.media.Image;

public interface ImageProxy {
    /** The frame's media image, or null. */
    Image getImage();

    ImageInfo getImageInfo();

    void close();
}
