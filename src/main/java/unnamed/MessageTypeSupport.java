package unnamed;

/** Whether a message class is supported. */
public interface MessageTypeSupport {
    boolean isSupported(Class messageType);
}
