package unnamed;

/** A map kept as one array of alternating keys and values; ArrayEntryList lists its entries. */
public final class PairArrayMap {
    public final Object[] keysAndValues;
    public final int entryCount;

    public PairArrayMap(Object... keysAndValues) {
        this.keysAndValues = keysAndValues;
        this.entryCount = keysAndValues.length / 2;
    }
}
