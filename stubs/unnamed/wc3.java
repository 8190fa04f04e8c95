// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class wc3 implements ObjectEncoder {
    public static final wc3 a = new wc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
