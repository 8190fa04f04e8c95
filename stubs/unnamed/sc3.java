// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class sc3 implements ObjectEncoder {
    public static final sc3 a = new sc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
