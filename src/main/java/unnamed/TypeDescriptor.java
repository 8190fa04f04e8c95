package unnamed;

/** The descriptor type that ValueSerializer names. */
public interface TypeDescriptor extends SerialDescriptor {
}
