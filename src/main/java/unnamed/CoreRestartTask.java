/*
 * A coroutine body for the VPN service, run as a two-argument suspend function. invoke builds a
 * fresh copy through create and runs invokeSuspend on it once with Unit. Kinds 0 and 1 pass the
 * stored exception to reportFailure with a fixed message and the restart id, while kind 2
 * completes a restart only if it is still current. create keeps the kind, service, payload and
 * restart id, choosing the constructor that matches the payload's type.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import net.lanrario.onexray.vpn.OneVpnService;

// Kinds 0 and 1 report a failure held in payload; kind 2 resumes after a core restart, payload being the tun descriptor.
public final class CoreRestartTask extends SuspendBlock implements BinaryFunction {
    public final byte $kind;
    public final int $restartId;
    public final Object payload;
    public final OneVpnService service;

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.$kind;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 0:
                // throwOnFailure rethrows a failed resume result before any reporting happens.
                ResultKt.throwOnFailure(result);
                this.service.reportFailure("OneVpnService: core restart failed", (Exception)this.payload, new Integer(this.$restartId));
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                this.service.reportFailure("OneVpnService: runXray failed", (Exception)this.payload, new Integer(this.$restartId));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // A restart counts only if its id equals the service's current core generation and
                // the service still holds this exact descriptor, compared by reference; otherwise
                // the body returns without effect.
                if (this.$restartId == this.service.coreGeneration.get() && this.service.tunDescriptor == (ParcelFileDescriptor)this.payload) {
                    AppLog.d("OneVpnService: core restarted");
                    ServiceNotifier notifier = (ServiceNotifier)this.service.notifier.getValue();
                    // The notifier update is posted to the notifier's handler rather than run on
                    // this coroutine.
                    notifier.handler.post(new NotifierAction(notifier, (byte) 1));
                    // A failure to start the traffic display is logged and swallowed, so it
                    // doesn't fail the restart.
                    try {
                        this.service.trafficMonitor().start(this.service.trafficListener);
                    }
                    catch (Exception exception) {
                        AppLog.e("Start traffic display failed", exception);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.$kind;
        Object source = this.payload;
        switch (kind) {
            case 0: {
                return new CoreRestartTask(this.service, (Exception)source, this.$restartId, continuation, (byte) 0);
            }
            case 1: {
                return new CoreRestartTask(this.service, (Exception)source, this.$restartId, continuation, (byte) 1);
            }
        }
        return new CoreRestartTask(this.$restartId, this.service, (ParcelFileDescriptor)source, continuation);
    }

    @Override
    public final Object invoke(Object value, Object next) {
        byte kind = this.$kind;
        JobScope scope = (JobScope)value;
        Continuation continuation = (Continuation)next;
        switch (kind) {
            case 0: {
                return ((CoreRestartTask)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((CoreRestartTask)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return ((CoreRestartTask)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The kind 2 constructor takes the restart id first, which tells it apart from the exception
     * constructor; super receives 2, the same as invoke's argument count.
     */
    public CoreRestartTask(int restartId, OneVpnService service, ParcelFileDescriptor descriptor, Continuation continuation) {
        this.$kind = 2;
        this.$restartId = restartId;
        this.service = service;
        this.payload = descriptor;
        super(2, continuation);
    }

    public CoreRestartTask(OneVpnService service, Exception exception, int restartId, Continuation continuation, byte kind) {
        this.$kind = kind;
        this.service = service;
        this.payload = exception;
        this.$restartId = restartId;
        super(2, continuation);
    }
}
