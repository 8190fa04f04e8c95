package unnamed;

/** A select clause's cancellation handler: the clause result, its owner and the select. */
public final class SelectCancellationHandler {
    public final Object result;
    public final SelectClauseOwner owner;
    public final SelectInstance select;

    public SelectCancellationHandler(Object result, SelectClauseOwner owner, SelectInstance select) {
        this.result = result;
        this.owner = owner;
        this.select = select;
    }
}
