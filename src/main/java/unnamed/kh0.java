package unnamed;

/** The JSON library's object constructor: makes a new instance for deserialization. */
public interface kh0 {
    Object c();
}
