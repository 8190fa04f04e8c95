package unnamed;

import java.io.IOException;

/** The context a scalar encoder writes its one value through (kind 1: the wire writer's). */
public final class ValueContext {
    public final ProtoWriter writer;
    public final byte kind;
    public boolean encoded;
    public FieldSpec field;
    public boolean skipDefault;

    public ValueContext(ProtoWriter writer, byte kind) {
        this.writer = writer;
        this.kind = kind;
    }

    public ValueContext add(Object value) throws IOException {
        if (encoded) {
            throw new ProtoEncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
        writer.add(field, value, skipDefault);
        return this;
    }
}
