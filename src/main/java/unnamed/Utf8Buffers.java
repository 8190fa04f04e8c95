package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** UTF-8 text to and from message buffers. */
public final class Utf8Buffers {
    private Utf8Buffers() {
    }

    /** The buffer's remaining bytes as text; the buffer's position is left as it was. */
    public static String toText(ByteBuffer buffer) {
        return StandardCharsets.UTF_8.decode(buffer.duplicate()).toString();
    }

    /** The text in a direct buffer, ready to read from position 0. */
    public static ByteBuffer toDirectBuffer(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes).flip();
        return buffer;
    }
}
