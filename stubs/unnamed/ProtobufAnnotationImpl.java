// Stand-in for a stripped encoder library's protobuf field config value.
package unnamed;

public final class ProtobufAnnotationImpl implements ProtobufAnnotation {
    private final int tag;
    private final ProtobufIntEncoding intEncoding;

    public ProtobufAnnotationImpl(int tag, ProtobufIntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public ProtobufIntEncoding intEncoding() {
        return intEncoding;
    }
}
