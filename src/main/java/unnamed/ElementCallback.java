package unnamed;

/** Told about an element that was sent but never delivered. */
public interface ElementCallback {
    void onUndelivered(Object element);
}
