// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class o93 implements ObjectEncoder {
    public static final o93 a = new o93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
