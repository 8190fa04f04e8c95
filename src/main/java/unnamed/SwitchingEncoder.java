package unnamed;

import java.io.IOException;
import java.util.Map;

/** The wire writer's own encoders: kind 3 writes a map entry (key 1, value 2); others reject the value. */
public final class SwitchingEncoder implements MessageEncoder {
    public final byte kind;

    public SwitchingEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, EncodingContext context) throws IOException {
        if (kind == 3) {
            Map.Entry entry = (Map.Entry) value;
            context.add(ProtoWriter.KEY_DESCRIPTOR, entry.getKey());
            context.add(ProtoWriter.VALUE_DESCRIPTOR, entry.getValue());
            return;
        }
        throw new ProtoEncodingException("No encoder for " + value.getClass());
    }
}
