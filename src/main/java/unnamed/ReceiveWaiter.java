package unnamed;

/** A receiver waiting in a channel cell. */
public interface ReceiveWaiter {
    void invokeOnCancellation(SegmentNode segment, int index);
}
