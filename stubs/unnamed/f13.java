// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class f13 implements ObjectEncoder {
    public static final f13 a = new f13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
