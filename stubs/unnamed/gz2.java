// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class gz2 implements ObjectEncoder {
    public static final gz2 a = new gz2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
