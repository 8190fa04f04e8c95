// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class l83 implements ObjectEncoder {
    public static final l83 a = new l83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
