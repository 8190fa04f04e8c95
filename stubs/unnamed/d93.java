// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class d93 implements ObjectEncoder {
    public static final d93 a = new d93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
