// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ld3 implements ObjectEncoder {
    public static final ld3 a = new ld3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
