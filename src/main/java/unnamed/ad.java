package unnamed;

/** A select clause's cancellation handler: the clause result, its owner and the select. */
public final class ad {
    public final Object result;
    public final hd owner;
    public final ls1 select;

    public ad(Object result, hd owner, ls1 select) {
        this.result = result;
        this.owner = owner;
        this.select = select;
    }
}
