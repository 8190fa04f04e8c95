/*
 * Second encoder singleton that refuses all input: encode always throws an ExceptionFactory
 * exception made from the value. Its static block also builds a protobuf field descriptor with
 * default integer encoding.
 */
package unnamed;

public final class UnsupportedEncoderAlt implements ObjectEncoder {
    public static final UnsupportedEncoderAlt INSTANCE = new UnsupportedEncoderAlt();

    static {
        Class<ProtobufFieldConfig> kClass = ProtobufFieldConfig.class;
        ProtobufFieldIntEncoding intEncoding = ProtobufFieldIntEncoding.DEFAULT;
        FieldDescriptorBuilder.build(FieldDescriptorBuilder.l(kClass, new ProtobufFieldConfigImpl(1, intEncoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
