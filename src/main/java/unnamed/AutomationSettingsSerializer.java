/*
 * Reads and writes a two-field settings object, a boolean enabled flag and a nullable token
 * string, through a kotlinx serialization descriptor built once in the static block. Decoding
 * accepts the fields in any order and records in a bitmask which ones arrived. Encoding leaves out
 * fields that still hold their defaults unless the format asks for defaults.
 */
package unnamed;

public final class AutomationSettingsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final AutomationSettingsSerializer INSTANCE;

    static {
        AutomationSettingsSerializer serializer = new AutomationSettingsSerializer();
        INSTANCE = serializer;
        // Both elements are marked optional, so either one may be missing from the input; every
        // method below shares this one descriptor.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.lanrario.onexray.automation.AutomationSettings", serializer, 2);
        builder.addElement("enabled", true);
        builder.addElement("token", true);
        descriptor = builder;
    }

    @Override
    public final Object deserializeFrom(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        String token = null;
        // Bit 1 is set when "enabled" is read and bit 2 when "token" is read. For input holding
        // only a token, the constructor receives seen = 2 and can fill in the missing flag with
        // its default.
        int seen = 0;
        boolean enabled = false;
        boolean loop = true;
        while (loop) {
            int index = compositeDecoder.decodeElementIndex(desc);
            // An index of -1 from decodeElementIndex ends the loop, and any index other than 0 or
            // 1 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    token = (String) compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, token);
                    seen |= 2;
                } else {
                    enabled = compositeDecoder.decodeBooleanElement(desc, 0);
                    seen |= 1;
                }
            } else {
                loop = false;
            }
        }
        compositeDecoder.endStructure(desc);
        return new AutomationSettings(seen, token, enabled);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, NullableSerializer.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getSerialDescriptor() {
        return descriptor;
    }

    @Override
    public final void serializeTo(Encoder encoder, Object value) {
        AutomationSettings settings = (AutomationSettings) value;
        settings.getClass();
        String token = settings.token;
        boolean enabled = settings.enabled;
        SerialDescriptor desc = descriptor;
        Encoder compositeEncoder = encoder.beginStructure(desc);
        // A false flag or a null token is skipped unless shouldEncodeElementDefault says defaults
        // must be written.
        if (compositeEncoder.shouldEncodeElementDefault(desc) || enabled) {
            compositeEncoder.encodeElement(desc, 0);
            compositeEncoder.encodeBoolean(enabled);
        }
        if (compositeEncoder.shouldEncodeElementDefault(desc) || token != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, token);
        }
        compositeEncoder.endStructure(desc);
    }
}
