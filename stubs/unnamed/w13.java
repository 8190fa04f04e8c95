// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class w13 implements ObjectEncoder {
    public static final w13 a = new w13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
