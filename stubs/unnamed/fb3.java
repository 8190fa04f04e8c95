// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class fb3 implements ObjectEncoder {
    public static final fb3 a = new fb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
