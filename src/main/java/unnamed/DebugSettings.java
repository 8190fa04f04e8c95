package unnamed;

public final class DebugSettings {
    /** Stack-trace recovery of coroutine exceptions: 0 is off. */
    public static int recoveryMode;

    private DebugSettings() {}
}
