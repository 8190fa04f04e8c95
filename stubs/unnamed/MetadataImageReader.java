// Stand-in for CameraX's metadata image reader: counts and queues the frames its reader delivers.
package unnamed;

import java.util.ArrayDeque;

public final class MetadataImageReader {
    public final Object lock = new Object();
    public final ArrayDeque<ImageProxy> imageQueue = new ArrayDeque<>();
    public int unacquiredAvailableImageCount;

    /** Takes the reader's latest frame into the queue. */
    public final void imageIncoming(ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        if (image != null) {
            synchronized (lock) {
                imageQueue.add(image);
            }
        }
    }
}
