package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Kind 0 puts map entries with the largest (Long) value first; kind 1 orders pairs by their first (String) value. */
public final class EntryComparator implements Comparator<Object> {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 0) {
            return Long.compare((Long) ((Map.Entry) second).getValue(), (Long) ((Map.Entry) first).getValue());
        }
        return ((String) ((Pair) first).first).compareTo((String) ((Pair) second).first);
    }
}
