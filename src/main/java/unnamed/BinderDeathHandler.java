/*
 * Handles binder death for a RemoteServiceManager. When the manager holds no service reference, it
 * fails each pending task's completion with a RemoteException, empties the queue and resets the
 * connection; otherwise it aborts through ErrorLogger.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final RemoteServiceManager holder;

    public BinderDeathHandler(RemoteServiceManager holder) {
        this.holder = holder;
    }

    @Override
    public final void binderDied() {
        this.holder.logger.log("reportBinderDeath");
        // Death is handled only when serviceRef is already empty; a live reference falls through
        // to the abort.
        if (this.holder.serviceRef.get() == null) {
            this.holder.logger.log("%s : Binder has died.", this.holder.serviceName);
            ArrayList pendingTasks = this.holder.pendingTasks;
            int size = pendingTasks.size();
            int index = 0;
            while (index < size) {
                RemoteTask task = (RemoteTask)pendingTasks.get(index);
                index++;
                // String.valueOf turns a null service name into "null" rather than throwing.
                String name = String.valueOf(this.holder.serviceName);
                RemoteException remoteException = new RemoteException(name.concat(" : Binder has died."));
                TaskCompletion completion = task.completion;
                if (completion != null) {
                    completion.trySetException(remoteException);
                }
            }
            this.holder.pendingTasks.clear();
            // The reset runs under holder.lock, while the task list above is drained outside it.
            synchronized (this.holder.lock) {
                this.holder.resetConnection();
            }
            return;
        }
        ErrorLogger.abort();
    }
}
