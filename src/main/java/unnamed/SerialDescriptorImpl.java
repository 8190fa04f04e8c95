/*
 * Descriptor built from a ClassSerialDescriptorBuilder. The constructor copies the builder's
 * element names, descriptors, annotations and optional flags into arrays, builds a name set and a
 * name-to-index map, and prepares a lazily computed hash. By-index getters read those arrays
 * directly, so an index past the builder's lists throws ArrayIndexOutOfBoundsException. Name
 * lookups go through the map. Equality checks the serial name, the type parameter descriptors, the
 * element count and each element's serial name and kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SerialDescriptorImpl implements SerialDescriptor, CachedNames {
    public final String serialName;
    public final SerialKind kind;
    public final int elementsCount;
    public final HashSet serialNames;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptionality;
    public final Map nameToIndex;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final SynchronizedLazy lazyHashCode;

    public SerialDescriptorImpl(String serialName, SerialKind kind, int elementsCount, List typeParameters, ClassSerialDescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        ArrayList names = builder.elementNames;
        // names is an ArrayList, so its real size sizes the set and the fallback of 12 never
        // applies. A repeated name appears once in the set.
        HashSet nameSet = new HashSet<>(MapsKt.mapCapacity(wp.collectionSizeOrDefault(names, 12)));
        CollectionsKt.toCollection(names, nameSet);
        this.serialNames = nameSet;
        // Positions in these arrays are the element indices that every by-index getter uses.
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = SerialDescriptorArrays.compactArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList optionalFlags = builder.elementOptionality;
        // index and position advance together, so optional[i] is flag i unboxed; a null flag would
        // throw NullPointerException on unboxing.
        boolean[] optional = new boolean[optionalFlags.size()];
        int size = optionalFlags.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object flag = optionalFlags.get(position);
            position++;
            optional[index] = (Boolean) flag;
            index++;
        }
        this.elementOptionality = optional;
        String[] elementNames = this.elementNames;
        // Maps every element name to its index.
        IndexingIterable indexed = new IndexingIterable(new IterableOrHashLambda(elementNames, (byte) 1), (byte) 0);
        // Each step pairs a name with its position, so names ["a", "b"] give a→0 and b→1.
        ArrayList pairs = new ArrayList<>(wp.collectionSizeOrDefault(indexed, 10));
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            // The loop stops by asking the wrapped source directly whether another name remains.
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedValue entry = indexingIterator.next();
            Object name = entry.value;
            Integer elementIndex = entry.index;
            pairs.add(new Pair(name, elementIndex));
        }
        // toMap keeps the last pair for a repeated key, so a duplicate name resolves to its later
        // index.
        this.nameToIndex = MapsKt.toMap(pairs);
        this.typeParameterDescriptors = SerialDescriptorArrays.compactArray(typeParameters);
        // SynchronizedLazy defers the hash computation, which receives this descriptor, until the
        // first hashCode call and then reuses the result.
        IterableOrHashLambda hashComputation = new IterableOrHashLambda(this, (byte) 21);
        this.lazyHashCode = new SynchronizedLazy(hashComputation);
    }

    @Override
    public final int getElementIndex(String name) {
        // getClass forces a NullPointerException for a null name before the map is consulted.
        name.getClass();
        Integer index = (Integer) this.nameToIndex.get(name);
        if (index != null) {
            return index.intValue();
        }
        return -3;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise other must be a SerialDescriptorImpl.
        if (this != other) {
            if (other instanceof SerialDescriptorImpl) {
                SerialDescriptor descriptor = (SerialDescriptor) other;
                String otherName = descriptor.getSerialName();
                if (this.serialName.equals(otherName)) {
                    SerialDescriptorImpl otherImpl = (SerialDescriptorImpl) other;
                    if (Arrays.equals(this.typeParameterDescriptors, otherImpl.typeParameterDescriptors)) {
                        int otherCount = descriptor.getElementsCount();
                        int count = this.elementsCount;
                        if (count == otherCount) {
                            for (int index = 0; index < count; index++) {
                                SerialDescriptor[] elements = this.elementDescriptors;
                                // Elements are matched by serial name and kind only, so
                                // descriptors that differ just in element names or optionality
                                // still compare equal.
                                if (!Equality.areEqual(elements[index].getSerialName(), descriptor.getElementDescriptor(index).getSerialName())
                                        || !Equality.areEqual(elements[index].getKind(), descriptor.getElementDescriptor(index).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Set getSerialNames() {
        return this.serialNames;
    }

    @Override
    public final List getAnnotations() {
        // Always the shared empty list, whatever annotations the builder held.
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // The first call runs the lazy computation; later calls return the stored number.
        return ((Number) this.lazyHashCode.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptionality[index];
    }

    @Override
    public final String toString() {
        return SerialDescriptorStrings.toStringImpl(this);
    }
}
