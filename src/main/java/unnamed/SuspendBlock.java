package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend lambda: create gives a fresh copy bound to a completion, whose invokeSuspend runs the body. */
public abstract class SuspendBlock extends ContinuationBase {
    public final int arity;

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Object value, Continuation completion);
}
