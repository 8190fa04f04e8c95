// Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler.
package unnamed;

public interface pb {
    void k(Object message, ss reply);
}
