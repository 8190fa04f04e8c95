// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class aw2 implements ObjectEncoder {
    public static final aw2 a = new aw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
