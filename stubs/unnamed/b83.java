// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class b83 implements ObjectEncoder {
    public static final b83 a = new b83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
