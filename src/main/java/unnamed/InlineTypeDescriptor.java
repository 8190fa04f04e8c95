package unnamed;

/** An inline (value class) descriptor: one element, the descriptor of the value inside. */
public final class InlineTypeDescriptor extends PluginGeneratedSerialDescriptor implements TypeDescriptor {
    public final ValueSerializer inner;

    public InlineTypeDescriptor(String name, ValueSerializer inner) {
        super(name, null, 1);
        this.inner = inner;
    }

    @Override
    public boolean isInline() {
        return true;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return inner.getSerialDescriptor();
    }
}
