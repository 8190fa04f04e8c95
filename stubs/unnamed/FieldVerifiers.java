// Stand-in for protobuf-lite's enum verifier holder (the verifier named in message layouts).
package unnamed;

public final class FieldVerifiers {
    public static final FieldVerifiers ENUM_VERIFIER = new FieldVerifiers();
}
