// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class fc3 implements ObjectEncoder {
    public static final fc3 a = new fc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
