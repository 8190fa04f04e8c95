// Stand-in for a stripped encoder library's protobuf field config: field number and integer encoding.
package unnamed;

public interface ProtobufAnnotation {
    int tag();

    ProtobufIntEncoding intEncoding();
}
