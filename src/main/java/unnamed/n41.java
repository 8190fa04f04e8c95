package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Success handler of a scanned frame: sends the found codes to the callback and releases the frame. */
public final class n41 {
    private final u41 scanner;
    private final hu1 imageProxy;
    private final AtomicBoolean released;
    private final om1 result;

    public n41(u41 scanner, hu1 imageProxy, InputImage inputImage, AtomicBoolean released, om1 result) {
        this.scanner = scanner;
        this.imageProxy = imageProxy;
        this.released = released;
        this.result = result;
    }

    public final void f(Object barcodes) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object code : (List<?>) barcodes) {
            Barcode barcode = (Barcode) code;
            found.add(Map.of("rawValue", barcode.getRawValue(), "format", barcode.getFormat()));
        }
        if (!found.isEmpty()) {
            scanner.d.b(found);
        }
        u41.a(released, result, imageProxy);
    }
}
