package unnamed;

/** The completing side of a task. */
public final class TaskCompletion {
    public final ao3 task = new ao3();

    /** Fails the task; false when it was already complete. */
    public final boolean trySetException(Exception e) {
        return task.g(e);
    }
}
