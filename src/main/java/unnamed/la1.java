package unnamed;

/** An object encoder: writes value into the encoding context. */
public interface la1 {
    void encode(Object value, Object context);
}
