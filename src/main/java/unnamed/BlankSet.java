/*
 * An immutable set with no elements and a single INSTANCE; its iterator is the JDK's empty
 * iterator, so every lookup and iteration finds nothing.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared empty set. */
public final class BlankSet extends AbstractSet<Object> {
    public static final BlankSet INSTANCE = new BlankSet();

    private BlankSet() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
