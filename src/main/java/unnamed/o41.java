package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Failure handler of a scanned frame: releases the frame and reports the message. */
public final class o41 implements mb1 {
    private final u41 scanner;
    private final AtomicBoolean released;
    private final om1 result;
    private final hu1 imageProxy;

    public o41(u41 scanner, AtomicBoolean released, om1 result, hu1 imageProxy) {
        this.scanner = scanner;
        this.released = released;
        this.result = result;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onFailure(Exception exc) {
        u41.a(released, result, imageProxy);
        String message = exc.getLocalizedMessage();
        scanner.d.f(message == null ? exc.toString() : message);
    }
}
