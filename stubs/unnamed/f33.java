// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class f33 implements ObjectEncoder {
    public static final f33 a = new f33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
