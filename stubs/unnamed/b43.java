// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class b43 implements ObjectEncoder {
    public static final b43 a = new b43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
