// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class le3 implements ObjectEncoder {
    public static final le3 a = new le3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
