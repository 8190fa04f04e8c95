// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class f63 implements ObjectEncoder {
    public static final f63 a = new f63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
