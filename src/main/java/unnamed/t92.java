package unnamed;

import java.io.IOException;

/** A JSON type adapter: reads a value from mu0 and writes one to yu0. */
public abstract class t92 {
    public abstract Object b(mu0 jsonReader) throws IOException;

    public abstract void c(yu0 jsonWriter, Object value) throws IOException;
}
