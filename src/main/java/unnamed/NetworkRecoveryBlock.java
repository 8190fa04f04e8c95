package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kind 2, after a change of the working network: checks every 2 s, for up to 30 s, for a validated
 * non-VPN network; once there is one, restarts the core if the restart at the change was skipped.
 */
public final class NetworkRecoveryBlock extends SuspendBlock implements BinaryFunction {
    public final NetworkWatchdog watchdog;
    public final byte kind;
    public int checks;

    public NetworkRecoveryBlock(NetworkWatchdog watchdog, Continuation continuation, byte kind) {
        super(2, continuation);
        this.watchdog = watchdog;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (checks > 0 && watchdog.hasNonVpnInternet()) {
            if (NetworkWatchdog.lastRestartMillis < NetworkWatchdog.lastNetworkChangeMillis) {
                watchdog.restartCore("network recovered", 0L);
            }
            return Unit.INSTANCE;
        }
        if (checks++ == 15) {
            return Unit.INSTANCE;
        }
        return CoroutineBuilders.delay(2000L, this);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NetworkRecoveryBlock(watchdog, continuation, kind);
    }

    @Override
    public final Object invoke(Object value, Object next) {
        return ((NetworkRecoveryBlock) create(value, (Continuation) next)).invokeSuspend(Unit.INSTANCE);
    }
}
