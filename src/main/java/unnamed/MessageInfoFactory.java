package unnamed;

/** Gives the message info of a message class. */
public interface MessageInfoFactory {
    RawMessageInfo messageInfoFor(Class messageType);
}
