// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class by2 implements ObjectEncoder {
    public static final by2 a = new by2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
