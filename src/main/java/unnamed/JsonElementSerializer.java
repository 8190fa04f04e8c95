package unnamed;

/** The JSON element serializer (INSTANCE); JsonObject's descriptor uses only its DESCRIPTOR. */
public final class JsonElementSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final SerialDescriptor DESCRIPTOR = new SerialDescriptorImpl("kotlinx.serialization.json.JsonElement", SerialKind.SEALED, 0, BlankList.INSTANCE, new ClassSerialDescriptorBuilder("kotlinx.serialization.json.JsonElement"));

    private JsonElementSerializer() {
    }
}
