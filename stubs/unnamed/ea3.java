// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ea3 implements ObjectEncoder {
    public static final ea3 a = new ea3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
