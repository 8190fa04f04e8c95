package unnamed;

public final class UnsupportedEncoderAlt implements la1 {
    public static final UnsupportedEncoderAlt INSTANCE = new UnsupportedEncoderAlt();

    static {
        Class<vq2> kClass = vq2.class;
        sq2 intEncoding = sq2.DEFAULT;
        dg1.r(dg1.l(kClass, new dq2(1, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
