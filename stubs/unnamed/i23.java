// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class i23 implements ObjectEncoder {
    public static final i23 a = new i23();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
