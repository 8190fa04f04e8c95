/*
 * Three-argument callback whose behavior is chosen by the type byte; arg is cast to the matching
 * owner object when invoke runs.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineCallback implements TernaryFunction {
    public final byte type;
    public final Object arg;

    public CoroutineCallback(Object arg, byte type) {
        this.type = type;
        this.arg = arg;
    }

    /**
     * This constructor always selects the mutex-release branch.
     */
    public CoroutineCallback(CoroutineMutex mutex, MutexOwner marker) {
        this.type = 2;
        this.arg = mutex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte type = this.type;
        Object arg = this.arg;

        switch (type) {
            case 0:
                // The select instance comes in as the first argument, and the third argument is
                // handed on to the new cancellation handler.
                SelectClauseOwner clauseOwner = (SelectClauseOwner) arg;
                SelectInstance selectInstance = (SelectInstance) first;
                return new SelectCancellationHandler(third, clauseOwner, selectInstance);

            case 1:
                ValueCallback callback = (ValueCallback) arg;
                Throwable error = (Throwable) first;
                callback.invoke(error);
                return Unit.INSTANCE;

            case 2:
                CoroutineMutex mutex = (CoroutineMutex) arg;
                CoroutineMutex.OWNER_UPDATER.set(mutex, null);
                mutex.unlock(null);
                return Unit.INSTANCE;

            default:
                // Any type other than 0, 1 or 2 finishes a task on a LimitedDispatcher. Every
                // branch except the first returns Unit.
                LimitedDispatcher limitedDispatcher = (LimitedDispatcher) arg;
                limitedDispatcher.finishTask();
                return Unit.INSTANCE;
        }
    }
}
