package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendCallBody {
    private SuspendCallBody() {}

    /**
     * The suspend call SuspendCallWrapper re-enters: resumed (state flag set), it gives back the
     * result it was resumed with; called fresh, it completes at once with Unit.
     */
    public static Object call(Object owner, Object state, boolean started, Continuation continuation) {
        if (continuation instanceof SuspendCallWrapper) {
            SuspendCallWrapper wrapper = (SuspendCallWrapper) continuation;
            if ((wrapper.continuationState & Integer.MIN_VALUE) != 0) {
                wrapper.continuationState &= Integer.MAX_VALUE;
                ResultKt.throwOnFailure(wrapper.resultValue);
                return wrapper.resultValue;
            }
        }
        return Unit.INSTANCE;
    }
}
