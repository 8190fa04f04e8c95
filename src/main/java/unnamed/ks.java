package unnamed;

/** Reads the elements of a structure. */
public interface ks {
    /** The index of the next element present, or -1 when there are no more. */
    int i(dt1 descriptor);

    /** Element index read with serializer, or null when it is null. */
    Object h(dt1 descriptor, int index, dv0 serializer, Object previous);

    boolean r(dt1 descriptor, int index);

    /** Ends the structure. */
    void q(dt1 descriptor);
}
