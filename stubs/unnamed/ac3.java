// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ac3 implements ObjectEncoder {
    public static final ac3 a = new ac3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
