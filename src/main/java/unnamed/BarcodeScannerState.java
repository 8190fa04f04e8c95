package unnamed;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of the camera barcode scanner: detection speed and delay, callback, camera and ML Kit scanner. */
public final class BarcodeScannerState {
    public final BarcodeScanCallback callback;
    public DetectionSpeed detectionSpeed = DetectionSpeed.NORMAL;
    /** Delay in ms after a frame at NORMAL speed during which later frames are dropped. */
    public long detectionDelayMs = 250;
    /** True while a NORMAL-speed delay runs. */
    public boolean detectionDelayRunning;
    /** Scan the inverted frame (light codes on dark ground). */
    public boolean invertImage;
    /** Makes the scanner input from a media image and its rotation. */
    public final ScannerFrameConverter frameConverter = new ScannerFrameConverter();
    public BarcodeScanner barcodeScanner;
    public Camera camera;

    public BarcodeScannerState(BarcodeScanCallback callback) {
        this.callback = callback;
    }

    /** Releases a frame once: recycles the inverted bitmap, if any, and closes the frame. */
    public static void releaseFrame(AtomicBoolean released, ObjectRef result, SettableImageProxy imageProxy) {
        if (!released.compareAndSet(false, true)) {
            return;
        }
        if (result.element instanceof Bitmap bitmap) {
            bitmap.recycle();
        }
        imageProxy.close();
    }
}
