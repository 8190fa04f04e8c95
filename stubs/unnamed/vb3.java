// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class vb3 implements ObjectEncoder {
    public static final vb3 a = new vb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
