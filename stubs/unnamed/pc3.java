// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class pc3 implements ObjectEncoder {
    public static final pc3 a = new pc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
