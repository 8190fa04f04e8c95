// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class w93 implements ObjectEncoder {
    public static final w93 a = new w93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
