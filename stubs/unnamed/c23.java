// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class c23 implements ObjectEncoder {
    public static final c23 a = new c23();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
