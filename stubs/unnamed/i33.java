// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class i33 implements ObjectEncoder {
    public static final i33 a = new i33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
