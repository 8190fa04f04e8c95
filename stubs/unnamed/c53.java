// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class c53 implements ObjectEncoder {
    public static final c53 a = new c53();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
