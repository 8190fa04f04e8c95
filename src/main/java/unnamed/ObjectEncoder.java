package unnamed;

/** An object encoder: writes value into the encoding context. */
public interface ObjectEncoder {
    void encode(Object value, Object context);
}
