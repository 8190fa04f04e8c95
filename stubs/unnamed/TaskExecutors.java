// Stand-in for Play services' TaskExecutors.
package unnamed;

public final class TaskExecutors {
    public static final TaskMainThreadExecutor MAIN_THREAD = new TaskMainThreadExecutor();
}
