// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class hc3 implements ObjectEncoder {
    public static final hc3 a = new hc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
