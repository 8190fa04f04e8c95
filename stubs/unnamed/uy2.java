// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class uy2 implements ObjectEncoder {
    public static final uy2 a = new uy2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
