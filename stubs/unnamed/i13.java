// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class i13 implements ObjectEncoder {
    public static final i13 a = new i13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
