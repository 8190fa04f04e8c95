package unnamed;

/** An enum with its own wire number. */
public interface ProtoEnumValue {
    int getNumber();
}
