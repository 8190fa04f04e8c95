package unnamed;

/** Kind 0: the elements of an Iterable paired with their index (IndexedValue). */
public final class IndexingIterable implements Iterable {
    public final Iterable source;
    public final byte kind;

    public IndexingIterable(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public IndexingIterator iterator() {
        return new IndexingIterator(source.iterator());
    }
}
