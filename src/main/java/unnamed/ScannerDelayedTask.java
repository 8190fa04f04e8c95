package unnamed;

/** Delayed scanner task (a byte kind selects it); kind 23 ends a NORMAL-speed delay. */
public final class ScannerDelayedTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ScannerDelayedTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BarcodeScannerState) target).detectionDelayRunning = false;
    }
}
