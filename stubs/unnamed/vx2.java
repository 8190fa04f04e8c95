// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class vx2 implements ObjectEncoder {
    public static final vx2 a = new vx2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
