// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class j53 implements ObjectEncoder {
    public static final j53 a = new j53();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
