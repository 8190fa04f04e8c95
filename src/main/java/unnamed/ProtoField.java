package unnamed;

/** A field's protobuf config: its number and integer encoding. */
public interface ProtoField {
    int tag();

    IntegerEncoding intEncoding();
}
