package unnamed;

/** The boolean serializer. */
public final class ic implements dv0 {
    public static final ic a = new ic();
    private static final dt1 DESCRIPTOR = yi3.BOOLEAN.descriptor("kotlin.Boolean");

    @Override
    public Object a(sx decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public dt1 c() {
        return DESCRIPTOR;
    }

    @Override
    public void d(o22 encoder, Object value) {
        encoder.b((Boolean) value);
    }
}
