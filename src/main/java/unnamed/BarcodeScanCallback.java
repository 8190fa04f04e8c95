package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** The scanner's callback: turns results and errors into events for the UI side's event sink. */
public final class BarcodeScanCallback {
    private final Consumer<Map<String, Object>> sink;

    public BarcodeScanCallback(Consumer<Map<String, Object>> sink) {
        this.sink = sink;
    }

    /** Reports an error message: {"name": "error", "data": message}. */
    public final void sendError(String message) {
        sink.accept(Map.of("name", "error", "data", message));
    }

    /** Reports the codes of a frame: {"name": "barcode", "data": [{"rawValue", "format"}, ...]}. */
    public final void sendBarcodes(List<Map<String, Object>> barcodes) {
        sink.accept(Map.of("name", "barcode", "data", barcodes));
    }
}
