// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class x53 implements ObjectEncoder {
    public static final x53 a = new x53();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
