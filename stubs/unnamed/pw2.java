// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class pw2 implements ObjectEncoder {
    public static final pw2 a = new pw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
