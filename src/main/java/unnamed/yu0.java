package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/** JSON writer for the type adapters, handing on to gson's JsonWriter. */
public final class yu0 {
    private final JsonWriter writer;

    public yu0(Writer out) {
        this.writer = new JsonWriter(out);
    }

    public final void C(boolean value) throws IOException {
        writer.value(value);
        writer.flush();
    }

    public final void x(double value) throws IOException {
        writer.value(value);
        writer.flush();
    }

    public final void p() throws IOException {
        writer.nullValue();
        writer.flush();
    }
}
