// Stand-in for the collection library's open-addressing int set, laid out as it is (7-bit hash tags in groups of 8; 0x80 empty, 0xFE deleted, 0xFF end; first 7 tags cloned at the end) so callers may probe it inline.
package unnamed;

import java.util.Arrays;

public final class IntHashSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    public int[] elements;
    public long[] metadata;
    public int capacity;
    public int size;

    public IntHashSet(int initialCapacity) {
        init(Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)));
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        elements = new int[newCapacity];
        metadata = new long[(newCapacity + 8 + 7) >> 3];
        Arrays.fill(metadata, ALL_EMPTY);
        writeRaw(newCapacity, 0xFF);
        size = 0;
    }

    /** Index of the element, adding it (tag written, slot to be filled by the caller) when absent. */
    public int insertIndex(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        hash ^= hash << 16;
        int used = 0;
        for (int i = 0; i < capacity; i++) {
            int tag = tag(i);
            if (tag == (hash & 0x7f) && elements[i] == element) {
                return i;
            }
            used += tag == 0x80 ? 0 : 1;
        }
        // grow (rehashing the live elements) before the table runs out of empty slots
        if (used + 1 > (capacity == 7 ? 6 : capacity - capacity / 8)) {
            int[] old = elements;
            long[] oldMeta = metadata;
            int oldCapacity = capacity;
            init(oldCapacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if ((oldMeta[i >> 3] >>> ((i & 7) << 3) & 0x80) == 0) {
                    int at = insertIndex(old[i]);
                    elements[at] = old[i];
                }
            }
        }
        // first empty or deleted slot, probing groups of 8 as the lookups do
        int probe = hash >>> 7 & capacity;
        int step = 0;
        while (true) {
            int shift = (probe & 7) << 3;
            long group = metadata[probe >> 3] >>> shift | metadata[(probe >> 3) + 1] << 64 - shift & -(long) shift >> 63;
            long free = group & ~group << 7 & 0x8080808080808080L;
            if (free != 0L) {
                probe = probe + (Long.numberOfTrailingZeros(free) >> 3) & capacity;
                break;
            }
            step += 8;
            probe = probe + step & capacity;
        }
        size++;
        writeRaw(probe, hash & 0x7f);
        writeRaw(((probe - 7) & capacity) + (7 & capacity), hash & 0x7f);
        return probe;
    }

    private int tag(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void writeRaw(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | value << shift;
    }
}
