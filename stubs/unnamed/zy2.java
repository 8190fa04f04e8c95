// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class zy2 implements ObjectEncoder {
    public static final zy2 a = new zy2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
