// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class i43 implements la1 {
    public static final i43 a = new i43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
