package unnamed;

/** A serializer met an element index it does not know. */
public final class mc2 extends IllegalArgumentException {
    public mc2(int index) {
        super("An unknown field for index " + index);
    }
}
