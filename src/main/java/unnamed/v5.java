package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Kind 4 (the only one): runs handler and answers continuation with its value or its failure. */
public final class v5 extends SuspendBlock implements BinaryFunction {
    private final ResultForwarder continuation;
    private final mg0 handler;

    public v5(ResultForwarder continuation, mg0 handler, Continuation completion, byte kind) {
        super(2, completion);
        this.continuation = continuation;
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object outcome;
        try {
            outcome = handler.a();
        } catch (Exception e) {
            outcome = ResultKt.createFailure(e);
        }
        continuation.f(Result.box_impl(outcome));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new v5(continuation, handler, completion, (byte) 4);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((v5) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
