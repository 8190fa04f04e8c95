// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class pb3 implements ObjectEncoder {
    public static final pb3 a = new pb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
