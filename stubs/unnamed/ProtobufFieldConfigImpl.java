// Stand-in for a stripped encoder library's protobuf field config value.
package unnamed;

public final class ProtobufFieldConfigImpl implements ProtobufFieldConfig {
    private final int tag;
    private final ProtobufFieldIntEncoding intEncoding;

    public ProtobufFieldConfigImpl(int tag, ProtobufFieldIntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public ProtobufFieldIntEncoding intEncoding() {
        return intEncoding;
    }
}
