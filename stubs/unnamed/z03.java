// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class z03 implements ObjectEncoder {
    public static final z03 a = new z03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
