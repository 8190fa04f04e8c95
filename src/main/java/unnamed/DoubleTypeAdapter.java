/*
 * Gson adapter for a nullable Double: a JSON null reads back as Java null, and a null value is
 * written as a JSON null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            return Double.valueOf(jsonReader.nextDouble());
        }
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // Any Number is written through its double value, so an Integer 3 is emitted as 3.0.
            jsonWriter.value(number.doubleValue());
        }
    }
}
