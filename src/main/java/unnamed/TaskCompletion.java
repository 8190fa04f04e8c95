package unnamed;

/** The completing side of a task. */
public final class TaskCompletion {
    public final TaskImpl task = new TaskImpl();

    /** Fails the task; false when it was already complete. */
    public final boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
