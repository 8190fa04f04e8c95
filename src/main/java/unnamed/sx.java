package unnamed;

/** Reads one value. */
public interface sx {
    /** Starts reading a structure. */
    ks z(dt1 descriptor);

    String decodeString();

    boolean decodeBoolean();

    /** False when the value is null. */
    boolean decodeNotNullMark();
}
