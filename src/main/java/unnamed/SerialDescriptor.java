package unnamed;

import java.util.List;

/** A serial descriptor: the shape a serializer reads and writes. */
public interface SerialDescriptor {
    /** The index of the element with this name, or -3 when there is none. */
    int getElementIndex(String name);

    /** The serial name. */
    String getSerialName();

    SerialKind getKind();

    /** The number of elements. */
    int getElementsCount();

    /** The name of element index. */
    String getElementName(int index);

    /** Nullable. */
    default boolean isNullable() {
        return false;
    }

    List getAnnotations();

    /** Inline (a value class). */
    default boolean isInline() {
        return false;
    }

    /** The annotations of element index. */
    List getElementAnnotations(int index);

    /** The descriptor of element index. */
    SerialDescriptor getElementDescriptor(int index);

    /** Whether element index may be left out. */
    boolean isElementOptional(int index);
}
