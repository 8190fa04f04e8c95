/*
 * Describes a class with a fixed count of elements, filled in by addElement calls in element
 * order. Names and optional flags are kept in arrays. Element descriptors are fetched from the
 * serializer's child serializers on each request. Until its slot is filled, an element's name
 * reads "[UNINITIALIZED]".
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A generated serializer's class descriptor: elements added by addElement, their descriptors from the serializer's childSerializers(). */
public class PluginGeneratedSerialDescriptor implements SerialDescriptor, CachedNames {
    public final String name;
    public final GeneratedSerializer serializer;
    public final int count;
    private final String[] names;
    private final boolean[] optional;
    private int added = -1;

    public PluginGeneratedSerialDescriptor(String name, GeneratedSerializer serializer, int count) {
        this.name = name;
        this.serializer = serializer;
        this.count = count;
        this.names = new String[count];
        Arrays.fill(names, "[UNINITIALIZED]");
        this.optional = new boolean[count];
    }

    /** Adds the next element. */
    public final void addElement(String elementName, boolean isOptional) {
        // The cursor starts at -1, so the first call fills slot 0. Calling more than count times
        // throws ArrayIndexOutOfBoundsException.
        added++;
        names[added] = elementName;
        optional[added] = isOptional;
    }

    @Override
    public int getElementIndex(String elementName) {
        int index = Arrays.asList(names).indexOf(elementName);
        // A name not found gives -3 rather than indexOf's -1. With duplicate names the lowest
        // index wins.
        return index < 0 ? -3 : index;
    }

    @Override
    public String getSerialName() {
        return name;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS;
    }

    @Override
    public int getElementsCount() {
        return count;
    }

    @Override
    public String getElementName(int index) {
        return names[index];
    }

    @Override
    public Set getSerialNames() {
        // Duplicate names collapse into one entry, and the order follows the element indices.
        return new LinkedHashSet(Arrays.asList(names));
    }

    @Override
    public List getAnnotations() {
        return BlankList.INSTANCE;
    }

    @Override
    public List getElementAnnotations(int index) {
        return BlankList.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Asks the serializer for its child serializers on every call, so index must be below that
        // array's length.
        return serializer.childSerializers()[index].getSerialDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional[index];
    }

    @Override
    public String toString() {
        return SerialDescriptorStrings.toStringImpl(this);
    }
}
