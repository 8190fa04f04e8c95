// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class s83 implements ObjectEncoder {
    public static final s83 a = new s83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
