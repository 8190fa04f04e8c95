// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class j83 implements ObjectEncoder {
    public static final j83 a = new j83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
