package unnamed;

/** An inline (value class) descriptor: one element, the descriptor of the value inside. */
public final class InlineTypeDescriptor extends oh1 implements TypeDescriptor {
    public final ValueSerializer inner;

    public InlineTypeDescriptor(String name, ValueSerializer inner) {
        super(name, null, 1);
        this.inner = inner;
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public dt1 j(int index) {
        return inner.c();
    }
}
