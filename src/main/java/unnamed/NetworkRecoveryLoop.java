/*
 * A suspend block that never completes on its own. Each resumption re-checks the working network
 * through the watchdog, then suspends for another 15 s.
 */
package unnamed;

import android.net.ConnectivityManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The watchdog's loop: every 15 s it looks at the working network again, in case a callback was missed. */
public final class NetworkRecoveryLoop extends SuspendBlock implements BinaryFunction {
    public final NetworkWatchdog watchdog;
    public boolean waited;

    public NetworkRecoveryLoop(NetworkWatchdog watchdog, Continuation continuation) {
        super(2, continuation);
        this.watchdog = watchdog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The first pass only schedules the wait. The check runs from the second pass on, first at
        // 15 s, then at 30 s, and so on.
        if (waited) {
            ConnectivityManager cm = watchdog.context.getSystemService(ConnectivityManager.class);
            // When the system service is missing, this round is skipped but the loop keeps going.
            if (cm != null) {
                watchdog.onNetworkChanged(cm);
            }
        }
        waited = true;
        return CoroutineBuilders.delay(15000L, this);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NetworkRecoveryLoop(watchdog, continuation);
    }

    @Override
    public final Object invoke(Object value, Object next) {
        return ((NetworkRecoveryLoop) create(value, (Continuation) next)).invokeSuspend(Unit.INSTANCE);
    }
}
