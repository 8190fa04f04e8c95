/*
 * Forwards launch with all arguments unchanged to CoroutineBuilders.launch, which starts block on
 * the scope's dispatcher.
 */
package unnamed;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static LaunchedJob launch(CoroutineScope scope, Object context, Object start, BinaryFunction block, int flags) {
        return CoroutineBuilders.launch(scope, context, start, block, flags);
    }
}
