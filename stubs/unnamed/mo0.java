// Stand-in for CameraX's ImageProxy: a camera frame.
package unnamed;

import android.media.Image;

public interface mo0 {
    /** The frame's media image, or null. */
    Image u();

    on0 f();

    void close();
}
