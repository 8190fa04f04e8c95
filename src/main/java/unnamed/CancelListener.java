package unnamed;

/**
 * Listener for cancellation of an operation.
 */
public interface CancelListener {
    /**
     * Sets the CancelSignal this listener is attached to.
     */
    void setCancelSignal(CancelSignal signal);

    /**
     * Called when the operation is cancelled.
     */
    void onCancel();
}
