// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class z93 implements ObjectEncoder {
    public static final z93 a = new z93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
