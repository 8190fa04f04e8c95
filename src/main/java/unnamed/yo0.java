package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Complete handler of a scanned frame: releases the frame. */
public final class yo0 implements sb1 {
    private final AtomicBoolean released;
    private final om1 result;
    private final hu1 imageProxy;

    public yo0(AtomicBoolean released, om1 result, hu1 imageProxy) {
        this.released = released;
        this.result = result;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onComplete(i62 task) {
        u41.a(released, result, imageProxy);
    }
}
