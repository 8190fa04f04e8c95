package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Launching and delaying coroutines. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    /** Launches block as a child of scope's job; it starts on the scope's dispatcher. */
    public static LaunchedJob launch(CoroutineScope scope, Object context, Object start, BinaryFunction block, int flags) {
        Job job = new Job(scope.context.job, scope.context.dispatcher);
        scope.context.dispatcher.execute(() -> job.start(block));
        return job;
    }

    /** Suspends continuation for millis, then resumes it with Unit on its dispatcher. */
    public static Object delay(long millis, Continuation continuation) {
        SuspendedContinuation waiting = ContinuationFactory.orCreateCancellable(continuation);
        new Handler(Looper.getMainLooper()).postDelayed(() -> waiting.resumeWith(Unit.INSTANCE), millis);
        return waiting.getResult();
    }
}
