/*
 * Named kind tokens whose toString is the name. equals is not overridden, so kinds compare by
 * identity. descriptor wraps a serial name and this kind in a descriptor that has no elements.
 */
package unnamed;

import java.util.List;

/** A descriptor's kind; StructureKind holds the structure kinds. */
public class SerialKind {
    /**
     * Shared instances: a fresh new SerialKind("STRING") is not equal to STRING, because
     * comparison is by reference.
     */
    public static final SerialKind BOOLEAN = new SerialKind("BOOLEAN");
    public static final SerialKind SHORT = new SerialKind("SHORT");
    public static final SerialKind STRING = new SerialKind("STRING");
    public static final SerialKind SEALED = new SerialKind("SEALED");

    public final String name;

    public SerialKind(String name) {
        this.name = name;
    }

    /** The descriptor of a value of this kind that has no elements (a primitive). */
    public final TypeDescriptor descriptor(String serialName) {
        SerialKind kind = this;
        // Each call builds a new anonymous descriptor that captures serialName and this kind. It
        // does not override equals, so two calls with the same name give unequal objects.
        return new TypeDescriptor() {
            @Override
            public int getElementIndex(String name) {
                // There are no element names, so every name lookup yields -3, the not-found value.
                return -3;
            }

            @Override
            public String getSerialName() {
                return serialName;
            }

            @Override
            public SerialKind getKind() {
                return kind;
            }

            @Override
            public int getElementsCount() {
                return 0;
            }

            @Override
            public String getElementName(int index) {
                // Every by-index accessor throws IllegalStateException, whatever the index, since
                // the count is 0.
                throw noElements();
            }

            @Override
            public List getAnnotations() {
                return BlankList.INSTANCE;
            }

            @Override
            public List getElementAnnotations(int index) {
                throw noElements();
            }

            @Override
            public SerialDescriptor getElementDescriptor(int index) {
                throw noElements();
            }

            @Override
            public boolean isElementOptional(int index) {
                throw noElements();
            }

            private IllegalStateException noElements() {
                return new IllegalStateException("Primitive descriptor does not have elements");
            }

            @Override
            public String toString() {
                return "PrimitiveDescriptor(" + serialName + ")";
            }
        };
    }

    @Override
    public String toString() {
        return name;
    }
}
