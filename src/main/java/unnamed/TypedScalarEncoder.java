package unnamed;

/** A scalar encoder registered for one value class. */
public interface TypedScalarEncoder extends ScalarEncoder {
}
