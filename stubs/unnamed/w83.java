// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class w83 implements ObjectEncoder {
    public static final w83 a = new w83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
