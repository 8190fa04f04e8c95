package unnamed;

/** A mutable reference (the inverted bitmap of a frame, once made). */
public final class ObjectRef {
    public Object element;
}
