// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class l93 implements ObjectEncoder {
    public static final l93 a = new l93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
