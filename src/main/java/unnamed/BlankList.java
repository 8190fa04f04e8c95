/*
 * An immutable list with no elements: size is 0 and every get throws IndexOutOfBoundsException
 * naming the index; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list. */
public final class BlankList extends AbstractList<Object> implements RandomAccess {
    public static final BlankList INSTANCE = new BlankList();

    private BlankList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
