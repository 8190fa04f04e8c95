// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class kx2 implements ObjectEncoder {
    public static final kx2 a = new kx2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
