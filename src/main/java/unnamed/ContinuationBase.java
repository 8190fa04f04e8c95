package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A suspend function's state machine: each resume runs invokeSuspend, and its outcome goes to the completion unless it suspended again. */
public abstract class ContinuationBase implements Continuation {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = new Result.Failure(t);
        }
        completion.resumeWith(outcome);
    }
}
