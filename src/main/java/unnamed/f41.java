package unnamed;

import java.nio.ByteBuffer;

/** A method codec: encodes calls and replies (b, c, d, e) and decodes them (g, h). */
public interface f41 {
    ByteBuffer b(a41 methodCall);

    ByteBuffer c(Object result);

    ByteBuffer d(String message, String details);

    ByteBuffer e(String code, String message, Object details);

    a41 g(ByteBuffer message);

    Object h(ByteBuffer envelope);
}
