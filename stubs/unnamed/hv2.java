// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class hv2 implements ObjectEncoder {
    public static final hv2 a = new hv2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
