package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of a suspend function called from another one. */
public abstract class ContinuationFrame extends ContinuationBase {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
