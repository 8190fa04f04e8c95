// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class n53 implements ObjectEncoder {
    public static final n53 a = new n53();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
