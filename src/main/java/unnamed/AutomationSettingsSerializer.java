package unnamed;

public final class AutomationSettingsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final AutomationSettingsSerializer INSTANCE;

    static {
        AutomationSettingsSerializer serializer = new AutomationSettingsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.lanrario.onexray.automation.AutomationSettings", serializer, 2);
        builder.addElement("enabled", true);
        builder.addElement("token", true);
        descriptor = builder;
    }

    @Override
    public final Object deserializeFrom(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cont = decoder.beginStructure(desc);
        String token = null;
        int seen = 0;
        boolean enabled = false;
        boolean loop = true;
        while (loop) {
            int idx = cont.decodeElementIndex(desc);
            if (idx != -1) {
                if (idx != 0) {
                    if (idx != 1) {
                        throw new UnknownFieldException(idx);
                    }
                    token = (String) cont.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, token);
                    seen |= 2;
                } else {
                    enabled = cont.decodeBooleanElement(desc, 0);
                    seen |= 1;
                }
            } else {
                loop = false;
            }
        }
        cont.endStructure(desc);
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
        Encoder cont = encoder.beginStructure(desc);
        if (cont.shouldEncodeElementDefault(desc) || enabled) {
            cont.encodeElement(desc, 0);
            cont.encodeBoolean(enabled);
        }
        if (cont.shouldEncodeElementDefault(desc) || token != null) {
            cont.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, token);
        }
        cont.endStructure(desc);
    }
}
