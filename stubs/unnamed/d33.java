// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class d33 implements ObjectEncoder {
    public static final d33 a = new d33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
