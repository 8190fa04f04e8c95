// Stand-in for Play services' task implementation: completes once and runs its listeners on their executors.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskImpl extends Task {
    private final FutureCompleter done = new FutureCompleter();

    /** Success listener: gets the result when the task succeeds. */
    public final TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        done.addListener(() -> {
            if (done.failure == null) {
                listener.onSuccess(done.value);
            }
        }, executor);
        return this;
    }

    /** Failure listener: gets the exception when the task fails. */
    public final TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        done.addListener(() -> {
            if (done.failure != null) {
                listener.onFailure((Exception) done.failure);
            }
        }, executor);
        return this;
    }

    /** Complete listener: runs either way. */
    public final TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        done.addListener(() -> listener.onComplete(this), executor);
        return this;
    }

    /** Sets the result; false when the task was already complete. */
    public final boolean trySetResult(Object result) {
        return done.set(result);
    }

    /** Sets the failure; false when the task was already complete. */
    public final boolean trySetException(Exception failure) {
        return done.setException(failure);
    }
}
