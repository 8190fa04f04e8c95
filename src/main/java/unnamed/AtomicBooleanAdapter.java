/*
 * Converts between a JSON boolean and an AtomicBoolean for Gson. Reading wraps the next boolean
 * token in a new AtomicBoolean, and writing emits the flag's current value.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return new AtomicBoolean(jsonReader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        jsonWriter.value(((AtomicBoolean) value).get());
    }
}
