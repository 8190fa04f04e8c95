package unnamed;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static u02 launch(zt scope, Object context, Object start, BinaryFunction block, int flags) {
        return zr2.c(scope, context, start, block, flags);
    }
}
