// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ax2 implements ObjectEncoder {
    public static final ax2 a = new ax2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
