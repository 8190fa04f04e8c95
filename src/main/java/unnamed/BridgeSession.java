package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.Continuation;

/**
 * The VPN statuses on their way to the UI side, in order. BridgeStartJob (job) takes them one by
 * one and waits while there is none; close ends the stream.
 */
public final class BridgeSession {
    public Job job;
    private final ArrayDeque<DataRecord> queue = new ArrayDeque<>();
    private SuspendedContinuation waiter;
    private boolean closed;

    public final void offer(DataRecord status) {
        SuspendedContinuation taker;
        synchronized (this) {
            if (closed) {
                return;
            }
            taker = waiter;
            waiter = null;
            if (taker == null) {
                queue.add(status);
                return;
            }
        }
        taker.resumeWith(status);
    }

    /** The next status, COROUTINE_SUSPENDED until one comes (continuation then gets it), or null once closed. */
    public final synchronized Object next(Continuation continuation) {
        if (!queue.isEmpty() || closed) {
            return queue.poll();
        }
        waiter = ContinuationFactory.orCreateCancellable(CoroutineIntrinsics.intercepted(continuation));
        return waiter.getResult();
    }

    public final void close() {
        SuspendedContinuation taker;
        synchronized (this) {
            closed = true;
            queue.clear();
            taker = waiter;
            waiter = null;
        }
        if (taker != null) {
            taker.resumeWith(null);
        }
    }
}
