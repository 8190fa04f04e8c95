// Stand-in for the Flutter engine's message reply: the encoded answer to one incoming message.
package unnamed;

public final class IncomingMessageReply implements ResultSink {
    public final MessageCodec codec;
    public final DartExecutor.BinaryReply reply;

    public IncomingMessageReply(MessageCodec codec, DartExecutor.BinaryReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void submit(Object value) {
        reply.reply(codec.encodeMessage(value));
    }
}
