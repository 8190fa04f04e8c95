// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class he3 implements ObjectEncoder {
    public static final he3 a = new he3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
