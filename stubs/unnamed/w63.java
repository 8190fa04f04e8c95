// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class w63 implements ObjectEncoder {
    public static final w63 a = new w63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
