// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class d83 implements ObjectEncoder {
    public static final d83 a = new d83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
