package unnamed;

/** A serializer that also takes null; it keeps the descriptor of the one it wraps. */
public final class bs2 implements dv0 {
    public final dv0 serializer;

    private bs2(dv0 serializer) {
        this.serializer = serializer;
    }

    public static dv0 a(dv0 serializer) {
        return serializer instanceof bs2 ? serializer : new bs2(serializer);
    }

    @Override
    public Object a(sx decoder) {
        return decoder.decodeNotNullMark() ? serializer.a(decoder) : null;
    }

    @Override
    public dt1 c() {
        return serializer.c();
    }

    @Override
    public void d(o22 encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            serializer.d(encoder, value);
        }
    }
}
