// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class n63 implements ObjectEncoder {
    public static final n63 a = new n63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
