package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function frame whose resume step is named m. */
public abstract class bu extends ContinuationFrame {
    public bu(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
