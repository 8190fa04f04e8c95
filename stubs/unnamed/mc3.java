// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class mc3 implements ObjectEncoder {
    public static final mc3 a = new mc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
