// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class xa3 implements ObjectEncoder {
    public static final xa3 a = new xa3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
