package unnamed;

/** A serializer: reads a value from a decoder (a), describes it (c), writes it to an encoder (d). */
public interface dv0 {
    Object a(sx decoder);

    dt1 c();

    void d(o22 encoder, Object value);
}
