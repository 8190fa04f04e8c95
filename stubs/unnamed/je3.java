// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class je3 implements ObjectEncoder {
    public static final je3 a = new je3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
