package unnamed;

import java.nio.ByteBuffer;

/** A method codec: encodes calls and replies and decodes them. */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelopeWithStacktrace(String message, String details);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    MethodCall decodeMethodCall(ByteBuffer message);

    Object decodeEnvelope(ByteBuffer envelope);
}
