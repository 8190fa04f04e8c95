// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class nd3 implements ObjectEncoder {
    public static final nd3 a = new nd3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
