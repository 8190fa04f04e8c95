// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class vz2 implements ObjectEncoder {
    public static final vz2 a = new vz2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
