// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class i63 implements ObjectEncoder {
    public static final i63 a = new i63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
