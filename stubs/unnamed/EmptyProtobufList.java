// Stand-in for protobuf-lite's empty repeated-field list.
package unnamed;

import java.util.AbstractList;

public final class EmptyProtobufList extends AbstractList implements ProtobufList {
    public static final EmptyProtobufList EMPTY_LIST = new EmptyProtobufList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
