// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class pd3 implements ObjectEncoder {
    public static final pd3 a = new pd3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
