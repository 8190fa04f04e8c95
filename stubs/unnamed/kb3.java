// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class kb3 implements ObjectEncoder {
    public static final kb3 a = new kb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
