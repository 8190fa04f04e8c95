// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class mz2 implements ObjectEncoder {
    public static final mz2 a = new mz2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
