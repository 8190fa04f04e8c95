// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class z63 implements ObjectEncoder {
    public static final z63 a = new z63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
