// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class v23 implements ObjectEncoder {
    public static final v23 a = new v23();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
