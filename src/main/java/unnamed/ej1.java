package unnamed;

/** Whether a message class is supported. */
public interface ej1 {
    boolean j(Class messageType);
}
