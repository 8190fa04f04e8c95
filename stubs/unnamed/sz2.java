// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class sz2 implements ObjectEncoder {
    public static final sz2 a = new sz2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
