// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class rb3 implements ObjectEncoder {
    public static final rb3 a = new rb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
