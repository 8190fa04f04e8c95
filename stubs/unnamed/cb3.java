// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class cb3 implements ObjectEncoder {
    public static final cb3 a = new cb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
