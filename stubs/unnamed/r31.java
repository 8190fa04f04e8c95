// Stand-in for CameraX's metadata image reader: counts and queues the frames its reader delivers.
package unnamed;

import java.util.ArrayDeque;

public final class r31 {
    public final Object V = new Object();
    public final ArrayDeque<mo0> W = new ArrayDeque<>();
    public int X;

    /** Takes the reader's latest frame into the queue. */
    public final void i(po0 reader) {
        mo0 image = reader.acquireLatestImage();
        if (image != null) {
            synchronized (V) {
                W.add(image);
            }
        }
    }
}
