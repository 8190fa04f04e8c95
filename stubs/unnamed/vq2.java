// Stand-in for a stripped encoder library's protobuf field config: field number and integer encoding.
package unnamed;

public interface vq2 {
    int tag();

    sq2 intEncoding();
}
