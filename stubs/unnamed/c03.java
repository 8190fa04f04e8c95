// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class c03 implements ObjectEncoder {
    public static final c03 a = new c03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
