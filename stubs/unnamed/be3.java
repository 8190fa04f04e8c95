// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class be3 implements ObjectEncoder {
    public static final be3 a = new be3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
