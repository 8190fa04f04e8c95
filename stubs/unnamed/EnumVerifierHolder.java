// Stand-in for protobuf-lite's enum verifier holder (ENUM_VERIFIER: the verifier named in message info).
package unnamed;

public final class EnumVerifierHolder {
    public static final EnumVerifierHolder ENUM_VERIFIER = new EnumVerifierHolder();
}
