// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class b13 implements ObjectEncoder {
    public static final b13 a = new b13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
