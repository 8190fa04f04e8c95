// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class vw2 implements ObjectEncoder {
    public static final vw2 a = new vw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
