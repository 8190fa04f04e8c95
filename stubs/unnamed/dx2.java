// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class dx2 implements ObjectEncoder {
    public static final dx2 a = new dx2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
