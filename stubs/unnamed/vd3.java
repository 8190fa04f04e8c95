// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class vd3 implements ObjectEncoder {
    public static final vd3 a = new vd3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
