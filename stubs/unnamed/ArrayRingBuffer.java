// Stand-in for CameraX's ring buffer of frames (newest first).
package unnamed;

import java.util.ArrayDeque;

public final class ArrayRingBuffer {
    public final Object lock = new Object();
    public final ArrayDeque<ImageProxy> buffer = new ArrayDeque<>();

    /** Removes and returns the oldest frame. */
    public final Object dequeue() {
        synchronized (lock) {
            return buffer.removeLast();
        }
    }
}
