// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class f93 implements ObjectEncoder {
    public static final f93 a = new f93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
