// Stand-in for CameraX's ring buffer of frames (newest first).
package unnamed;

import java.util.ArrayDeque;

public final class p31 {
    public final Object X = new Object();
    public final ArrayDeque<mo0> W = new ArrayDeque<>();

    /** Removes and returns the oldest frame. */
    public final Object m() {
        synchronized (X) {
            return W.removeLast();
        }
    }
}
