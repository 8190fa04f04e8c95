// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class n33 implements ObjectEncoder {
    public static final n33 a = new n33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
