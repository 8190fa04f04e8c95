/*
 * Shows an enum's entries array as a fixed-size, random-access, read-only list. The array is held,
 * not copied, so later writes to it show through get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An enum's entries as a list. */
public final class EnumEntriesList extends AbstractList<Enum> implements RandomAccess {
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Enum get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
