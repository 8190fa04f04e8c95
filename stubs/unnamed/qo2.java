// Stand-in for a stripped encoder library's protobuf field config: field number and integer encoding.
package unnamed;

public interface qo2 {
    int tag();

    mo2 intEncoding();
}
