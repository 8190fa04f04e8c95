// Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler.
package unnamed;

public interface MessageHandler {
    void onMessage(Object message, IncomingMessageReply reply);
}
