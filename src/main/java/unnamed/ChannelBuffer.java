package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A coroutine channel's buffer, reduced to a queue: a receive takes the oldest element, or gets
 * SUSPEND_NO_WAITER (no waiter given) / SUSPEND (the waiter waits) when there is none, or
 * FAILED once the channel is closed and empty.
 */
public final class ChannelBuffer {
    public static final AtomicReferenceFieldUpdater<ChannelBuffer, Object> RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(ChannelBuffer.class, Object.class, "receiveSegment");
    public static final AtomicLongFieldUpdater<ChannelBuffer> RECEIVERS =
            AtomicLongFieldUpdater.newUpdater(ChannelBuffer.class, "receivers");

    public volatile Object receiveSegment = new CellSegment(0, null);
    public volatile long receivers;
    public ElementCallback onUndeliveredElement;
    private final ArrayDeque<Object> elements = new ArrayDeque<>();
    private long senders;
    private boolean closed;
    private Throwable closeCause;

    public synchronized boolean isClosedForReceive() {
        return closed && elements.isEmpty();
    }

    public synchronized Throwable closeCause() {
        return closeCause;
    }

    public synchronized long sendersCount() {
        return senders;
    }

    public CellSegment findReceiveSegment(long id, CellSegment start) {
        CellSegment segment = new CellSegment(id, start);
        RECEIVE_SEGMENT.set(this, segment);
        return segment;
    }

    public synchronized Object updateCellReceive(CellSegment segment, int index, long cell, Object waiter) {
        if (!elements.isEmpty()) {
            return elements.poll();
        }
        if (closed) {
            return ChannelConstants.FAILED;
        }
        if (waiter == null) {
            return ChannelConstants.SUSPEND_NO_WAITER;
        }
        return ChannelConstants.SUSPEND;
    }
}
