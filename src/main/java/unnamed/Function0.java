package unnamed;

/** A value factory without arguments, as lazies and component factories use it. */
public interface Function0 {
    Object invoke();
}
