package unnamed;

import java.util.List;

/** A serial descriptor: the shape a serializer reads and writes. */
public interface dt1 {
    /** The index of the element with this name, or -3 when there is none. */
    int a(String name);

    /** The serial name. */
    String b();

    yi3 c();

    /** The number of elements. */
    int d();

    /** The name of element index. */
    String e(int index);

    /** Nullable. */
    default boolean f() {
        return false;
    }

    List getAnnotations();

    /** Inline (a value class). */
    default boolean h() {
        return false;
    }

    /** The annotations of element index. */
    List i(int index);

    /** The descriptor of element index. */
    dt1 j(int index);

    /** Whether element index may be left out. */
    boolean k(int index);
}
