// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class b33 implements ObjectEncoder {
    public static final b33 a = new b33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
