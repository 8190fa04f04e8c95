// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class a03 implements ObjectEncoder {
    public static final a03 a = new a03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
