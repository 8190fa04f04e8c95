package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {}

    /** The continuation as its dispatcher would resume it; SuspendedContinuation does the dispatching. */
    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }
}
