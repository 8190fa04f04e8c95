package unnamed;

/** The barcode scanner plugin: holds the scanner state that its zoom callback drives. */
public final class z41 {
    public final u41 f0;

    public z41(u41 scanner) {
        this.f0 = scanner;
    }
}
