/*
 * Runs a two-argument suspending block once, passing the receiver and this object as its
 * continuation. label 0 means not started. Label 1 means suspended, and a resume then rethrows a
 * failure or returns the result, moving to label 2. Any later resume fails as already completed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SuspendInvoker extends ContinuationBase {
    public final TwoArgFunction block;
    public byte label;
    public final Object receiver;

    public SuspendInvoker(TwoArgFunction block, Object receiver, Continuation continuation) {
        super(continuation);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte state = this.label;
        if (state != 0) {
            if (state == 1) {
                this.label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            StateErrors.fail("This coroutine had already completed");
            return null;
        }
        // The label is set before the call, so a resume after suspension takes the completion
        // branch.
        this.label = 1;
        ResultKt.throwOnFailure(result);
        TwoArgFunction function = this.block;
        // Confirms the block accepts two arguments before it is invoked.
        FunctionArity.check(2, function);
        return function.call(this.receiver, this);
    }
}
