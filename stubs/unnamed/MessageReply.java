// Stand-in for the UI engine's message reply.
package unnamed;

public interface MessageReply {
    void reply(Object reply);
}
