/*
 * Runnable that, for kind 11 only, passes the holder, overlay and activity it was built with to
 * MainActivity.revealContent, the same call RevealScheduler makes. The reveal itself and any guard
 * against repeating it live in revealContent.
 */
package unnamed;

import net.lanrario.onexray.MainActivity;

/** Kind 11 is the splash fallback: it reveals the content (once per ResultHolder). */
public final class RevealRunnable implements Runnable {
    public final ResultHolder resultHolder;
    public final SplashOverlayView overlayView;
    public final MainActivity activity;
    public final byte kind;

    public RevealRunnable(ResultHolder resultHolder, SplashOverlayView overlayView, MainActivity activity, byte kind) {
        this.resultHolder = resultHolder;
        this.overlayView = overlayView;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind makes run a no-op.
        if (kind == 11) {
            MainActivity.revealContent(resultHolder, overlayView, activity);
        }
    }
}
