// Stand-in for the Flutter engine's MessageCodec: turns one message into bytes and back.
package unnamed;

import java.nio.ByteBuffer;

public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
