package unnamed;

import java.util.concurrent.CancellationException;

/** A coroutine job: cancelJob cancels it, invokeOnCompletion runs a handler (with the failure cause, or null) once it completes. */
public interface CoroutineJob {
    void cancelJob(CancellationException cause);

    Object invokeOnCompletion(ValueCallback handler);
}
