package unnamed;

/** The string serializer (a) and its descriptor (b). */
public final class x22 implements dv0 {
    public static final x22 a = new x22();
    public static final dt1 b = yi3.STRING.descriptor("kotlin.String");

    @Override
    public Object a(sx decoder) {
        return decoder.decodeString();
    }

    @Override
    public dt1 c() {
        return b;
    }

    @Override
    public void d(o22 encoder, Object value) {
        encoder.encodeString((String) value);
    }
}
