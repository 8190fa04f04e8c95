package unnamed;

/** Gives the message info of a message class. */
public interface q82 {
    w23 f(Class messageType);
}
