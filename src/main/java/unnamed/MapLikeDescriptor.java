/*
 * Describes a map for the serialization framework. Any non-negative index is accepted: even
 * indices are keys and odd indices are values, while the element count is still reported as 2.
 * Annotations are always empty and no element is optional.
 */
package unnamed;

import java.util.List;

/** A map's descriptor: elements alternate key and value, named by their index. */
public final class MapLikeDescriptor implements SerialDescriptor {
    public final SerialDescriptor key;
    public final SerialDescriptor value;

    public MapLikeDescriptor(SerialDescriptor key, SerialDescriptor value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // Element names are decimal indices, so "3" gives 3. Anything that does not parse is
            // rejected.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid map index");
        }
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.LinkedHashMap";
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.MAP;
    }

    @Override
    public int getElementsCount() {
        return 2;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public List getAnnotations() {
        return BlankList.INSTANCE;
    }

    @Override
    public List getElementAnnotations(int index) {
        check(index);
        return BlankList.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        check(index);
        // Parity picks the descriptor: 0 and 2 give key, while 1 and 5 give value.
        return index % 2 == 0 ? key : value;
    }

    @Override
    public boolean isElementOptional(int index) {
        check(index);
        return false;
    }

    /**
     * Only negative indices are refused; indices past the element count pass.
     */
    private void check(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }
}
