// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class f23 implements ObjectEncoder {
    public static final f23 a = new f23();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
