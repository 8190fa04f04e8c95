// Stand-in for protobuf-lite's empty repeated-field list.
package unnamed;

import java.util.AbstractList;

public final class t23 extends AbstractList implements kz2 {
    public static final t23 Y = new t23();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
