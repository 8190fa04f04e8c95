package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/** JSON reader for the type adapters, handing on to gson's JsonReader; I/O errors come out unchecked. */
public final class mu0 {
    private final JsonReader reader;

    public mu0(Reader in) {
        this.reader = new JsonReader(in);
    }

    /** The kind of the next token. */
    public final nu0 N() {
        try {
            return nu0.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final boolean x() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final double y() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Consumes a null. */
    public final void E() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
