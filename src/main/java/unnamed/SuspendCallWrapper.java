package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallWrapper extends bu {
    public Object resultValue;
    public int continuationState;
    public bd result;
    public w90 owner;
    public un state;
    public boolean started;

    public SuspendCallWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.resultValue = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return xb3.a(null, null, false, this);
    }
}
