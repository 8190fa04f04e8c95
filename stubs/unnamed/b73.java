// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class b73 implements ObjectEncoder {
    public static final b73 a = new b73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
