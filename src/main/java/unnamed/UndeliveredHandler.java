package unnamed;

/** Hands an element back to the channel's undelivered-element callback when its receiver is cancelled. */
public final class UndeliveredHandler {
    public final ElementCallback callback;
    public final Object element;

    public UndeliveredHandler(ElementCallback callback, Object element) {
        this.callback = callback;
        this.element = element;
    }

    public void invoke() {
        callback.onUndelivered(element);
    }
}
