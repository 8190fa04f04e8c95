package unnamed;

/** The barcode scanner plugin: holds the scanner state that its zoom callback drives. */
public final class BarcodeScannerPlugin {
    public final BarcodeScannerState scanner;

    public BarcodeScannerPlugin(BarcodeScannerState scanner) {
        this.scanner = scanner;
    }
}
