// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class hx2 implements ObjectEncoder {
    public static final hx2 a = new hx2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
