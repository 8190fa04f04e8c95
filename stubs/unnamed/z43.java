// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class z43 implements ObjectEncoder {
    public static final z43 a = new z43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
