// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class z13 implements ObjectEncoder {
    public static final z13 a = new z13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
