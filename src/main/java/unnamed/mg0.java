package unnamed;

/** A value factory without arguments, as lazies and component factories use it. */
public interface mg0 {
    Object a();
}
