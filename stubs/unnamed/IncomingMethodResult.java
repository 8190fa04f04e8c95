// Stand-in for the Flutter engine's reply to one method call, encoded with the channel's JSON method codec.
package unnamed;

public final class IncomingMethodResult implements MethodResult {
    public final VaultMessageCodec codec;
    public final DartExecutor.BinaryReply reply;

    public IncomingMethodResult(VaultMessageCodec codec, DartExecutor.BinaryReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.reply(codec.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        reply.reply(null);
    }
}
