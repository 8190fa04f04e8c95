/*
 * Iterates a segmented channel for one receiver. hasNext claims the next global cell index from
 * ChannelBuffer.RECEIVERS, finds that cell's segment and asks updateCellReceive for the cell's
 * state. A ready element is cached in receiveResult and true is returned. A closed channel yields
 * false or throws its close cause. A cell with no element yet makes this object the cell's waiter
 * through a cancellable continuation, which is later resumed with true or false; the continuation
 * field links that waiting state to invokeOnCancellation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelReceiver implements ReceiveWaiter {
    /**
     * Non-null while this receiver waits in a cell; cleared on the suspending path once an element
     * or a close is delivered.
     */
    public SuspendedContinuation continuation;
    public final ChannelBuffer channel;
    /**
     * Holds NO_RECEIVE_RESULT, CHANNEL_CLOSED or the element taken from the last successful cell.
     */
    public Object receiveResult;

    public ChannelReceiver(ChannelBuffer channel) {
        this.channel = channel;
        receiveResult = ChannelConstants.NO_RECEIVE_RESULT;
    }

    @Override
    public final void invokeOnCancellation(SegmentNode segment, int index) {
        // Does nothing unless a continuation is stored, so a call made before suspension is a
        // no-op.
        SuspendedContinuation waiting = continuation;
        if (waiting != null) {
            waiting.invokeOnCancellation(segment, index);
        }
    }

    // Tries to take the next cell; if none is ready, suspends until an element arrives or the channel closes.
    public final Object hasNext(ContinuationFrame frame) {
        try {
            Object current = receiveResult;
            MarkerSymbol noResult = ChannelConstants.NO_RECEIVE_RESULT;
            boolean hasElement = true;
            // An element already cached by an earlier call is kept, and hasNext returns true
            // without claiming another cell, so repeated calls don't consume elements.
            if (current == noResult || current == ChannelConstants.CHANNEL_CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = ChannelBuffer.RECEIVE_SEGMENT;
                ChannelBuffer buffer = channel;
                CellSegment segment = (CellSegment) segmentUpdater.get(buffer);
                while (true) {
                    // Closure is checked before each claim, so a closed channel never hands out a
                    // new index; with no cause the result is false, otherwise the cause is thrown.
                    if (buffer.isClosedForReceive()) {
                        receiveResult = ChannelConstants.CHANNEL_CLOSED;
                        Throwable cause = buffer.closeCause();
                        if (cause != null) {
                            throw cause;
                        }
                        hasElement = false;
                        break;
                    }
                    // getAndIncrement gives this receiver a unique cell index; with a segment size
                    // of 32, index 70 maps to segment 2, cell 6.
                    long index = ChannelBuffer.RECEIVERS.getAndIncrement(buffer);
                    long segmentSize = ChannelConstants.SEGMENT_SIZE;
                    long segmentId = index / segmentSize;
                    int cell = (int) (index % segmentSize);
                    CellSegment target;
                    if (segment.id != segmentId) {
                        // A null result restarts the loop, which claims a fresh index and abandons
                        // the current one.
                        target = buffer.findReceiveSegment(segmentId, segment);
                        if (target == null) {
                            continue;
                        }
                    } else {
                        target = segment;
                    }
                    // Passing null as the waiter asks only for an immediate outcome; SUSPEND is
                    // not expected here and reaches the unreachable failure below.
                    Object update = buffer.updateCellReceive(target, cell, index, null);
                    MarkerSymbol suspend = ChannelConstants.SUSPEND;
                    UndeliveredHandler handler = null;
                    if (update != suspend) {
                        MarkerSymbol failed = ChannelConstants.FAILED;
                        if (update == failed) {
                            // cleanPrev runs on a failed cell only when the senders counter is
                            // already past this index.
                            if (index < buffer.sendersCount()) {
                                target.cleanPrev();
                            }
                            // The next lookup starts from the segment just reached rather than the
                            // original one.
                            segment = target;
                            continue;
                        }
                        if (update == ChannelConstants.SUSPEND_NO_WAITER) {
                            // No element yet: build a cancellable continuation from the
                            // intercepted frame and offer the same cell again, this time with this
                            // receiver as the waiter.
                            SuspendedContinuation waiting = ContinuationFactory.orCreateCancellable(CoroutineIntrinsics.intercepted(frame));
                            resumed: {
                                try {
                                    // Stored before the second update, so invokeOnCancellation and
                                    // the close branch below can reach it.
                                    continuation = waiting;
                                    Object retry = buffer.updateCellReceive(target, cell, index, this);
                                    ElementCallback onUndelivered = buffer.onUndeliveredElement;
                                    if (retry == suspend) {
                                        // SUSPEND means the receiver now sits in the cell, and the
                                        // cancellation hook is given that exact segment and cell.
                                        invokeOnCancellation(target, cell);
                                    } else {
                                        Boolean found;
                                        if (retry == failed) {
                                            if (index < buffer.sendersCount()) {
                                                target.cleanPrev();
                                            }
                                            // The cell was lost between the two updates, so the
                                            // slow path repeats the claim loop from the current
                                            // receive segment, always passing this receiver as the
                                            // waiter.
                                            CellSegment retrySegment = (CellSegment) ChannelBuffer.RECEIVE_SEGMENT.get(buffer);
                                            while (true) {
                                                if (buffer.isClosedForReceive()) {
                                                    // On close the stored continuation is detached and
                                                    // resumed directly, with false or with a failure
                                                    // carrying the close cause, instead of a value being
                                                    // returned.
                                                    SuspendedContinuation closing = continuation;
                                                    continuation = null;
                                                    receiveResult = ChannelConstants.CHANNEL_CLOSED;
                                                    Throwable cause = buffer.closeCause();
                                                    if (cause == null) {
                                                        closing.resumeWith(Result.constructor_impl(Boolean.FALSE));
                                                        break resumed;
                                                    }
                                                    closing.resumeWith(Result.constructor_impl(new Result.Failure(cause)));
                                                    break resumed;
                                                }
                                                long nextIndex = ChannelBuffer.RECEIVERS.getAndIncrement(buffer);
                                                long nextSegmentSize = ChannelConstants.SEGMENT_SIZE;
                                                long nextSegmentId = nextIndex / nextSegmentSize;
                                                int nextCell = (int) (nextIndex % nextSegmentSize);
                                                CellSegment nextTarget;
                                                if (retrySegment.id != nextSegmentId) {
                                                    nextTarget = buffer.findReceiveSegment(nextSegmentId, retrySegment);
                                                    if (nextTarget == null) {
                                                        continue;
                                                    }
                                                } else {
                                                    nextTarget = retrySegment;
                                                }
                                                Object nextUpdate = buffer.updateCellReceive(nextTarget, nextCell, nextIndex, this);
                                                if (nextUpdate == ChannelConstants.SUSPEND) {
                                                    invokeOnCancellation(nextTarget, nextCell);
                                                    break resumed;
                                                }
                                                if (nextUpdate == ChannelConstants.FAILED) {
                                                    if (nextIndex < buffer.sendersCount()) {
                                                        nextTarget.cleanPrev();
                                                    }
                                                    retrySegment = nextTarget;
                                                    continue;
                                                }
                                                if (nextUpdate == ChannelConstants.SUSPEND_NO_WAITER) {
                                                    // With a waiter supplied, SUSPEND_NO_WAITER is
                                                    // treated as an illegal state.
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // Any other value is the element: clean the segment,
                                                // cache the element, clear the continuation, and
                                                // prepare an UndeliveredHandler when the channel has
                                                // an onUndeliveredElement callback.
                                                nextTarget.cleanPrev();
                                                receiveResult = nextUpdate;
                                                continuation = null;
                                                found = Boolean.TRUE;
                                                if (onUndelivered != null) {
                                                    handler = new UndeliveredHandler(onUndelivered, nextUpdate);
                                                }
                                                break;
                                            }
                                        } else {
                                            target.cleanPrev();
                                            receiveResult = retry;
                                            continuation = null;
                                            found = Boolean.TRUE;
                                            if (onUndelivered != null) {
                                                handler = new UndeliveredHandler(onUndelivered, retry);
                                            }
                                        }
                                        // Both element paths resume with TRUE and the optional
                                        // handler; the close paths have already resumed and jump
                                        // past this call.
                                        waiting.resume(found, handler);
                                    }
                                } catch (Throwable e) {
                                    // If anything throws once the continuation exists, its claim
                                    // is released before the exception propagates.
                                    waiting.releaseClaimed();
                                    throw e;
                                }
                            }
                            // Whichever path ran, the value handed back is the continuation's
                            // getResult.
                            Object suspended = waiting.getResult();
                            IntrinsicsKt.getCOROUTINE_SUSPENDED();
                            return suspended;
                        }
                        // Fast path: the cell held an element, so clean the segment, cache the
                        // element and report true.
                        target.cleanPrev();
                        receiveResult = update;
                        break;
                    }
                    ErrorLogger.fail("unreachable");
                    return null;
                }
            }
            return hasElement;
        } catch (Throwable thrown) {
            // Throwables, including a close cause, are rethrown unchanged through sneakyThrow
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast lets a checked Throwable
     * escape a method that declares none; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
