package unnamed;

public final class InlineDescriptors {
    private InlineDescriptors() {
    }

    /** The descriptor of an inline class named name that holds one value written by inner. */
    public static InlineTypeDescriptor create(ValueSerializer inner, String name) {
        return new InlineTypeDescriptor(name, inner);
    }
}
