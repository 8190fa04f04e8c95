package unnamed;

import java.util.AbstractList;

/** Base of read-only lists that read each element by index (a byte kind tells the list apart). */
public abstract class IndexedReadOnlyList extends AbstractList<Object> {
    public final byte kind;

    protected IndexedReadOnlyList(byte kind) {
        this.kind = kind;
    }
}
