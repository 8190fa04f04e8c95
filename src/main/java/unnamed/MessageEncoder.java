package unnamed;

import java.io.IOException;

/** Writes a value's fields into a context. */
public interface MessageEncoder {
    void encode(Object value, EncodingContext context) throws IOException;
}
