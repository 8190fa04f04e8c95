package unnamed;

import java.io.IOException;

/** Where a message encoder writes its fields. */
public interface EncodingContext {
    EncodingContext add(FieldSpec field, Object value) throws IOException;

    EncodingContext add(FieldSpec field, long value) throws IOException;
}
