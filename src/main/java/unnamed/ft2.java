package unnamed;

public final class ft2 implements la1 {
    public static final ft2 a = new ft2();

    // Builds the field descriptors for tags 1 to 3.
    static {
        dg1.r(dg1.k(qo2.class, new xn2(1, mo2.DEFAULT)));
        dg1.r(dg1.k(qo2.class, new xn2(2, mo2.DEFAULT)));
        dg1.r(dg1.k(qo2.class, new xn2(3, mo2.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw hu.j(value);
    }
}
