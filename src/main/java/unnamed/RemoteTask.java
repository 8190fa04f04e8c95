package unnamed;

/** A call waiting for the remote service; its completion gets the outcome. */
public final class RemoteTask {
    public final TaskCompletion completion;

    public RemoteTask(TaskCompletion completion) {
        this.completion = completion;
    }
}
