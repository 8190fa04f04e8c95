/*
 * Returns a new SuspendedContinuation around the given continuation on every call; none is looked
 * up or reused.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationFactory {
    private ContinuationFactory() {}

    public static SuspendedContinuation orCreateCancellable(Continuation continuation) {
        return new SuspendedContinuation(continuation);
    }
}
