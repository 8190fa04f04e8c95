package unnamed;

/**
 * A messenger handle bound to its target: the engine's DartExecutor (kind 3, the bridge's
 * Flutter-side API), the activity (the automation host API), or the engine itself (kind 1,
 * whose channel is the navigation MethodChannel).
 */
public final class ChannelMessenger {
    public final Object target;
    public final byte kind;
    public Object channel;

    public ChannelMessenger(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public ChannelMessenger(Object target) {
        this(target, (byte) 0);
    }
}
