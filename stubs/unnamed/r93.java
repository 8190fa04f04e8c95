// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class r93 implements ObjectEncoder {
    public static final r93 a = new r93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
