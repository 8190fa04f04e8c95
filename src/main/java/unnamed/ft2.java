/*
 * Singleton object encoder that cannot encode anything: every call to encode throws the error
 * built by EncoderErrors.cannotEncode, and the static block only prepares descriptors.
 */
package unnamed;

public final class ft2 implements ObjectEncoder {
    /**
     * Shared instance; the class holds no state.
     */
    public static final ft2 a = new ft2();

    // Builds the field descriptors for tags 1 to 3.
    static {
        FieldDescriptorBuilder.build(FieldDescriptorBuilder.withProperty(ProtobufAnnotation.class, new ProtobufAnnotationImpl(1, ProtobufIntEncoding.DEFAULT)));
        FieldDescriptorBuilder.build(FieldDescriptorBuilder.withProperty(ProtobufAnnotation.class, new ProtobufAnnotationImpl(2, ProtobufIntEncoding.DEFAULT)));
        FieldDescriptorBuilder.build(FieldDescriptorBuilder.withProperty(ProtobufAnnotation.class, new ProtobufAnnotationImpl(3, ProtobufIntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws whatever value is passed in, with no type check.
        throw EncoderErrors.cannotEncode(value);
    }
}
