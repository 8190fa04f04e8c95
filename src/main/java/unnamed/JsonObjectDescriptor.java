/*
 * Describes a JSON object as a map from string keys to JSON elements. Index, name and
 * element-descriptor lookups go to a MapLikeDescriptor built from the string and JsonElement
 * descriptors. The serial name, kind, element count, nullability and inline flag are fixed here.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    /**
     * Assigned in the static block and returned by getSerialName for every instance.
     */
    public static final String SERIAL_NAME;
    public final MapLikeDescriptor original;

    static {
        SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectDescriptor() {
        this.original = new MapLikeDescriptor(StringSerializer.DESCRIPTOR, JsonElementSerializer.DESCRIPTOR);
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name throws NullPointerException here before delegating.
        name.getClass();
        return this.original.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.MAP;
    }

    @Override
    public final int getElementsCount() {
        // Two is the map descriptor's element count, one key and one value, not the number of
        // entries.
        return 2;
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        this.original.getElementAnnotations(index);
        // The annotations answer is always an empty list, whatever the delegate returns.
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        this.original.isElementOptional(index);
        return false;
    }
}
