// Stand-in for Play services' task implementation: completes once and runs its listeners on their executors.
package unnamed;

import java.util.concurrent.Executor;

public final class ao3 extends i62 {
    private final je done = new je();

    /** Success listener: gets the result when the task succeeds. */
    public final ao3 d(Executor executor, ub1 listener) {
        done.a(() -> {
            if (done.failure == null) {
                listener.e(done.value);
            }
        }, executor);
        return this;
    }

    /** Failure listener: gets the exception when the task fails. */
    public final ao3 c(Executor executor, mb1 listener) {
        done.a(() -> {
            if (done.failure != null) {
                listener.onFailure((Exception) done.failure);
            }
        }, executor);
        return this;
    }

    /** Complete listener: runs either way. */
    public final ao3 a(Executor executor, sb1 listener) {
        done.a(() -> listener.onComplete(this), executor);
        return this;
    }

    /** Sets the result; false when the task was already complete. */
    public final boolean f(Object result) {
        return done.b(result);
    }

    /** Sets the failure; false when the task was already complete. */
    public final boolean g(Exception failure) {
        return done.c(failure);
    }
}
