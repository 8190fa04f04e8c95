package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The bridge's push side, launched once the engine is configured: it tells the UI side the
 * current VPN status, then every status the session receives, until the session closes.
 */
public final class BridgeStartJob extends SuspendBlock implements BinaryFunction {
    /** The UI side's method that receives a status: one argument, the status record. */
    public static final String STATUS_CHANNEL = "dev.flutter.pigeon.onexray.BridgeFlutterApi.onVpnStatus";
    private final ChannelMessenger messenger;
    private final BridgeHandler handler;
    private int label;

    public BridgeStartJob(ChannelMessenger messenger, BridgeHandler handler, Continuation completion) {
        super(2, completion);
        this.messenger = messenger;
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object status = result;
        if (label == 0) {
            label = 1;
            handler.session.job = getContext().job;
            status = handler.readVpnStatus();
        }
        BasicMessageChannel channel = new BasicMessageChannel((DartExecutor) messenger.target, STATUS_CHANNEL, PigeonCodec.create(), null);
        while (status != null) {
            channel.send(CollectionUtils.singletonList(status), null);
            status = handler.session.next(this);
            if (status == IntrinsicsKt.COROUTINE_SUSPENDED) {
                return status;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BridgeStartJob(messenger, handler, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BridgeStartJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
