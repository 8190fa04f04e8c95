package unnamed;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of the camera barcode scanner: detection speed and delay, callback, camera and ML Kit scanner. */
public final class u41 {
    public final x41 d;
    public vz u = vz.NORMAL;
    /** Delay in ms after a frame at NORMAL speed during which later frames are dropped. */
    public long v = 250;
    /** True while a NORMAL-speed delay runs. */
    public boolean n;
    /** Scan the inverted frame (light codes on dark ground). */
    public boolean t;
    /** Makes the scanner input from a media image and its rotation. */
    public final gd3 g = new gd3();
    public BarcodeScanner l;
    public jy0 i;

    public u41(x41 callback) {
        this.d = callback;
    }

    /** Releases a frame once: recycles the inverted bitmap, if any, and closes the frame. */
    public static void a(AtomicBoolean released, om1 result, hu1 imageProxy) {
        if (!released.compareAndSet(false, true)) {
            return;
        }
        if (result.V instanceof Bitmap bitmap) {
            bitmap.recycle();
        }
        imageProxy.close();
    }
}
