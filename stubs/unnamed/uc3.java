// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class uc3 implements ObjectEncoder {
    public static final uc3 a = new uc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
