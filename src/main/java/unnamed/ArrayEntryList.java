/*
 * Exposes the entries of a PairArrayMap as a read-only list. Entry i is built from the key at slot
 * 2i and the value at slot 2i+1 of the map's shared array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ArrayEntryList extends IndexedReadOnlyList {
    public final PairArrayMap source;

    public ArrayEntryList(PairArrayMap source) {
        super((byte) 0);
        this.source = source;
    }

    @Override
    public final int size() {
        return this.source.entryCount;
    }

    @Override
    public final Object get(int i) {
        PairArrayMap map = this.source;
        // The bound is the map's entryCount, not the array length, so slots past the last entry
        // are never read; for example, index 2 reads slots 4 and 5.
        IndexChecks.checkElementIndex(i, map.entryCount);
        // keys and values alternate in the backing array
        int keyIndex = i << 1;
        Object key = map.keysAndValues[keyIndex];
        // A null key or value throws a NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        Object value = map.keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
