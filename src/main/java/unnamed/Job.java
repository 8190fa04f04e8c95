/*
 * Tracks one coroutine's lifecycle. start runs a suspend block with the job as both its scope and
 * its continuation, and whichever of resumeWith or cancel comes first completes the job.
 * Completion records the cause, removes the job from its parent's children and runs the handlers
 * registered through invokeOnCompletion. Cancel copies the child list under the job's lock and
 * then cancels each child outside that lock, so no two job locks are ever held together.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A launched coroutine (or a scope's root job). It is the receiver and the completion of its
 * block, completes once, and a cancel cancels its children too and stops the block at its next
 * resumption. A failing child does not cancel its parent.
 */
public class Job implements LaunchedJob, JobScope, Continuation {
    public final CoroutineContext context;
    private final Job parent;
    private final List<Job> children = new ArrayList<>();
    private final List<ValueCallback> handlers = new ArrayList<>();
    private boolean cancelled;
    private boolean completed;
    private Throwable cause;

    public Job(Job parent, Executor dispatcher) {
        this.parent = parent;
        this.context = new CoroutineContext(dispatcher, this);
        // Checking and registering under the parent's lock means that either a concurrent parent
        // cancel sees this child, or this job sees the parent already cancelled.
        if (parent != null) {
            boolean parentCancelled;
            synchronized (parent) {
                parentCancelled = parent.cancelled;
                if (!parentCancelled) {
                    parent.children.add(this);
                }
            }
            // A job created under a cancelled parent completes at once with a cancellation, and a
            // later start then does nothing.
            if (parentCancelled) {
                cancel(null);
            }
        }
    }

    final void start(BinaryFunction block) {
        if (isCancelled()) {
            return;
        }
        Object outcome;
        try {
            outcome = block.invoke(this, this);
        } catch (Throwable t) {
            outcome = new Result.Failure(t);
        }
        // A suspended block completes later through resumeWith. A thrown exception is wrapped as a
        // failed Result, so it completes the job the same way as a returned failure.
        if (outcome != IntrinsicsKt.COROUTINE_SUSPENDED) {
            resumeWith(outcome);
        }
    }

    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    public final synchronized boolean isCompleted() {
        return completed;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    /** The block has finished with this (unboxed) result. */
    @Override
    public final void resumeWith(Object result) {
        Throwable failure = Result.exceptionOrNull_impl(result);
        // A CancellationException is not logged, but it is still recorded as the completion cause.
        if (failure != null && !(failure instanceof CancellationException)) {
            Log.e(AppLog.TAG, "coroutine failed", failure);
        }
        complete(failure);
    }

    public final void cancel(CancellationException cause) {
        List<Job> running;
        synchronized (this) {
            if (cancelled || completed) {
                return;
            }
            cancelled = true;
            running = new ArrayList<>(children);
        }
        for (Job child : running) {
            child.cancel(cause);
        }
        // Without a given cause, a new CancellationException is recorded, so handlers always see a
        // non-null cause after a cancel.
        complete(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    @Override
    public final void cancelJob(CancellationException cause) {
        cancel(cause);
    }

    @Override
    public final Object invokeOnCompletion(ValueCallback handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return handler;
            }
        }
        // If the job has already completed, the handler runs at once on the calling thread with
        // the stored cause. That cause is null after a successful finish.
        handler.invoke(cause);
        return handler;
    }

    private void complete(Throwable cause) {
        List<ValueCallback> toRun;
        synchronized (this) {
            // Only the first completion counts; for example, a resumeWith that arrives after a
            // cancel returns here. Handlers run after the lock is released.
            if (completed) {
                return;
            }
            completed = true;
            this.cause = cause;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        // Removing the job from its parent keeps a later parent cancel from reaching a finished
        // child.
        if (parent != null) {
            synchronized (parent) {
                parent.children.remove(this);
            }
        }
        for (ValueCallback handler : toRun) {
            handler.invoke(cause);
        }
    }
}
