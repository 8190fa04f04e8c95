package unnamed;

import java.io.IOException;

public class DoubleTypeAdapter extends t92 {
    @Override
    public final Object b(mu0 jsonReader) {
        if (jsonReader.N() != nu0.NULL) {
            return Double.valueOf(jsonReader.y());
        }
        jsonReader.E();
        return null;
    }

    @Override
    public final void c(yu0 jsonWriter, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.p();
        } else {
            jsonWriter.x(number.doubleValue());
        }
    }
}
