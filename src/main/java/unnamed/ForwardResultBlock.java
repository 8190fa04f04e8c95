/*
 * Runs a value factory inside a coroutine block and hands its value, or the exception it threw, to
 * a ResultForwarder as a boxed Result. create rebinds the captured forwarder and handler to a new
 * completion. invoke builds that copy and runs its body directly with Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Kind 4 (the only one): runs handler and answers continuation with its value or its failure. */
public final class ForwardResultBlock extends SuspendBlock implements BinaryFunction {
    private final ResultForwarder continuation;
    private final Function0 handler;

    public ForwardResultBlock(ResultForwarder continuation, Function0 handler, Continuation completion, byte kind) {
        super(2, completion);
        this.continuation = continuation;
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object outcome;
        try {
            outcome = handler.invoke();
        } catch (Exception e) {
            // Only Exception is caught, so an Error from the handler propagates and the forwarder
            // is not called.
            outcome = ResultKt.createFailure(e);
        }
        continuation.invoke(Result.box_impl(outcome));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ForwardResultBlock(continuation, handler, completion, (byte) 4);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ForwardResultBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
