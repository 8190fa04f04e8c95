/*
 * Failure listener for a scan task. It releases the frame through
 * BarcodeScannerState.releaseFrame, then sends an error text to the scanner's callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Failure handler of a scanned frame: releases the frame and reports the message. */
public final class ScanFailureListener implements OnFailureListener {
    private final BarcodeScannerState scanner;
    private final AtomicBoolean released;
    private final ObjectRef result;
    private final SettableImageProxy imageProxy;

    public ScanFailureListener(BarcodeScannerState scanner, AtomicBoolean released, ObjectRef result, SettableImageProxy imageProxy) {
        this.scanner = scanner;
        this.released = released;
        this.result = result;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Releasing first means the frame is already freed if sendError throws.
        BarcodeScannerState.releaseFrame(released, result, imageProxy);
        String message = exc.getLocalizedMessage();
        // getLocalizedMessage may return null; toString then still yields at least the exception's
        // class name.
        scanner.callback.sendError(message == null ? exc.toString() : message);
    }
}
