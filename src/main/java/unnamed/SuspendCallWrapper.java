/*
 * Continuation frame for a suspending call. resumeStep stores the resumed value, sets the top bit
 * of continuationState, and re-enters SuspendCallBody.call with this frame as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallWrapper extends SuspendFunctionFrame {
    public Object resultValue;
    public int continuationState;
    public SuspendCallResult result;
    public SuspendCallOwner owner;
    public SuspendCallState state;
    public boolean started;

    public SuspendCallWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resumeStep(Object outcome) {
        this.resultValue = outcome;
        this.continuationState |= Integer.MIN_VALUE;
        return SuspendCallBody.call(null, null, false, this);
    }
}
