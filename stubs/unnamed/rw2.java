// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class rw2 implements ObjectEncoder {
    public static final rw2 a = new rw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
