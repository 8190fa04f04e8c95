// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class mb3 implements ObjectEncoder {
    public static final mb3 a = new mb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
