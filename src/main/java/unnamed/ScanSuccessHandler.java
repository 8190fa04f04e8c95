/*
 * Converts a scan task's list of ML Kit Barcode objects into maps with rawValue and format
 * entries. It sends them to the scanner callback only when at least one was found, then releases
 * the frame through BarcodeScannerState.releaseFrame.
 */
package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Success handler of a scanned frame: sends the found codes to the callback and releases the frame. */
public final class ScanSuccessHandler {
    private final BarcodeScannerState scanner;
    private final SettableImageProxy imageProxy;
    private final AtomicBoolean released;
    private final ObjectRef result;

    public ScanSuccessHandler(BarcodeScannerState scanner, SettableImageProxy imageProxy, InputImage inputImage, AtomicBoolean released, ObjectRef result) {
        this.scanner = scanner;
        this.imageProxy = imageProxy;
        this.released = released;
        this.result = result;
    }

    public final void handleBarcodes(Object barcodes) {
        List<Map<String, Object>> found = new ArrayList<>();
        // barcodes must be a List whose elements are Barcode instances, or the casts throw
        // ClassCastException.
        for (Object code : (List<?>) barcodes) {
            Barcode barcode = (Barcode) code;
            // Map.of rejects null values, so every raw value must be non-null; the format is boxed
            // as an Integer.
            found.add(Map.of("rawValue", barcode.getRawValue(), "format", barcode.getFormat()));
        }
        // An empty list sends nothing, but the frame is still released below.
        if (!found.isEmpty()) {
            scanner.callback.sendBarcodes(found);
        }
        BarcodeScannerState.releaseFrame(released, result, imageProxy);
    }
}
