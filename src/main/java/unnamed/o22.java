package unnamed;

/** Writes one value, or (after a) the elements of a structure. */
public interface o22 {
    /** Starts a structure; its elements go to the returned encoder. */
    o22 a(dt1 descriptor);

    /** Writes a boolean. */
    void b(boolean value);

    /** Names element index as the next value written. */
    boolean f(dt1 descriptor, int index);

    /** Element index written with serializer; null is written as null. */
    void m(dt1 descriptor, int index, dv0 serializer, Object value);

    /** Ends the structure. */
    void r(dt1 descriptor);

    /** Whether elements equal to their defaults are written too. */
    boolean s(dt1 descriptor);

    void encodeString(String value);

    void encodeNull();
}
