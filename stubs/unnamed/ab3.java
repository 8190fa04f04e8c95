// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ab3 implements ObjectEncoder {
    public static final ab3 a = new ab3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
