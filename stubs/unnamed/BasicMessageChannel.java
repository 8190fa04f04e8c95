// Stand-in for the Flutter engine's BasicMessageChannel: messages on one channel name, encoded by a MessageCodec.
package unnamed;

import android.util.Log;

public final class BasicMessageChannel {
    public final DartExecutor executor;
    public final String name;
    public final MessageCodec codec;

    public BasicMessageChannel(DartExecutor executor, String name, MessageCodec codec, Object taskQueue) {
        this.executor = executor;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(MessageHandler handler) {
        executor.binaryMessenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMessage(codec.decodeMessage(message), new IncomingMessageReply(codec, reply));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message", e);
                reply.reply(null);
            }
        });
    }

    /** Sends a message to the UI side; the callback, if any, gets the decoded reply. */
    public void send(Object message, ResultCallback callback) {
        executor.binaryMessenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> {
            try {
                callback.onResult(codec.decodeMessage(reply));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message reply", e);
            }
        });
    }
}
