package unnamed;

/** A serializer met an element index it does not know. */
public final class UnknownFieldException extends IllegalArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
