// Stand-in for a stripped encoder library's protobuf field config: field number and integer encoding.
package unnamed;

public interface ProtobufFieldConfig {
    int tag();

    ProtobufFieldIntEncoding intEncoding();
}
