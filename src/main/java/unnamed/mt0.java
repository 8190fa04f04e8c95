package unnamed;

/** The JSON element serializer (a); JsonObject's descriptor uses only its descriptor (b). */
public final class mt0 {
    public static final mt0 a = new mt0();
    public static final dt1 b = new ft1("kotlinx.serialization.json.JsonElement", yi3.SEALED, 0, BlankList.INSTANCE, new xo("kotlinx.serialization.json.JsonElement"));

    private mt0() {
    }
}
