// Stand-in for the Flutter engine's reply to one method call, encoded with the channel's JSON method codec.
package unnamed;

public final class b41 implements d41 {
    public final VaultMessageCodec codec;
    public final DartExecutor.BinaryReply reply;

    public b41(VaultMessageCodec codec, DartExecutor.BinaryReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void c(Object result) {
        reply.reply(codec.c(result));
    }

    @Override
    public void b(String errorCode, String errorMessage, Object errorDetails) {
        reply.reply(codec.e(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void a() {
        reply.reply(null);
    }
}
