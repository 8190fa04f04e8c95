// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class r63 implements ObjectEncoder {
    public static final r63 a = new r63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
