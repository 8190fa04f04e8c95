/*
 * Task listener that passes its released flag, result reference and frame to
 * BarcodeScannerState.releaseFrame once the scan task finishes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Complete handler of a scanned frame: releases the frame. */
public final class ScanCompleteListener implements OnCompleteListener {
    private final AtomicBoolean released;
    private final ObjectRef result;
    private final SettableImageProxy imageProxy;

    public ScanCompleteListener(AtomicBoolean released, ObjectRef result, SettableImageProxy imageProxy) {
        this.released = released;
        this.result = result;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onComplete(Task task) {
        // onComplete fires on success and failure alike, so this release runs whatever the
        // outcome.
        BarcodeScannerState.releaseFrame(released, result, imageProxy);
    }
}
