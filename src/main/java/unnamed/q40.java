package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An enum's entries as a list. */
public final class q40 extends AbstractList<Enum> implements RandomAccess {
    private final Enum[] entries;

    public q40(Enum[] entries) {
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
