package unnamed;

import java.io.IOException;

/** Writes a value as one scalar through the context. */
public interface ScalarEncoder {
    void encode(Object value, ValueContext context) throws IOException;
}
