package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function frame whose resume step is named resumeStep. */
public abstract class SuspendFunctionFrame extends ContinuationFrame {
    public SuspendFunctionFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object resumeStep(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return resumeStep(result);
    }
}
