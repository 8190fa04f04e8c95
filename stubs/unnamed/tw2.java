// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class tw2 implements ObjectEncoder {
    public static final tw2 a = new tw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
