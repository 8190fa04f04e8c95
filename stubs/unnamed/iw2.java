// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class iw2 implements ObjectEncoder {
    public static final iw2 a = new iw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
