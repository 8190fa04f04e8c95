package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends t92 {
    @Override
    public final Object b(mu0 jsonReader) {
        return new AtomicBoolean(jsonReader.x());
    }

    @Override
    public final void c(yu0 jsonWriter, Object value) throws IOException {
        jsonWriter.C(((AtomicBoolean) value).get());
    }
}
