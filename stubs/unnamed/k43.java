// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class k43 implements ObjectEncoder {
    public static final k43 a = new k43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
