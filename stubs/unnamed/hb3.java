// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class hb3 implements ObjectEncoder {
    public static final hb3 a = new hb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
