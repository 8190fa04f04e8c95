// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class l33 implements ObjectEncoder {
    public static final l33 a = new l33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
