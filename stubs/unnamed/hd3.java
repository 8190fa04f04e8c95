// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class hd3 implements ObjectEncoder {
    public static final hd3 a = new hd3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
