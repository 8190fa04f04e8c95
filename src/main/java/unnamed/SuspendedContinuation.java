package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The point where a coroutine waits for one result. A result that arrives before getResult is
 * returned at once; one that arrives later resumes the waiting continuation on its dispatcher,
 * unless its job was cancelled meanwhile. Only the first result counts.
 */
public final class SuspendedContinuation implements Continuation {
    private static final int UNDECIDED = 0, SUSPENDED = 1, RESUMED = 2;
    private final Continuation delegate;
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);
    private boolean hasResult;
    private Object result;

    public SuspendedContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (hasResult) {
                return;
            }
            hasResult = true;
            result = value;
        }
        if (decision.compareAndSet(UNDECIDED, RESUMED)) {
            return;
        }
        CoroutineContext context = getContext();
        if (!context.job.isCancelled()) {
            context.dispatcher.execute(() -> delegate.resumeWith(value));
        }
    }

    /** COROUTINE_SUSPENDED while no result is there, else the result (a failure is thrown). */
    public Object getResult() {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return IntrinsicsKt.COROUTINE_SUSPENDED;
        }
        ResultKt.throwOnFailure(result);
        return result;
    }

    public void resume(Object value, UndeliveredHandler onCancellation) {
        resumeWith(value);
    }

    /** Channel internals: the waiter's cell; nothing to release here. */
    public void releaseClaimed() {
    }

    public void invokeOnCancellation(SegmentNode segment, int index) {
    }
}
