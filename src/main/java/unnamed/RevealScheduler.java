/*
 * Exit listener given to the legacy splash. On exit it removes the splash, then calls
 * MainActivity.revealContent with the ResultHolder, overlay and activity it shares with
 * RevealRunnable.
 */
package unnamed;

import net.lanrario.onexray.MainActivity;

/** The splash callback: removes the system splash and reveals the content (once per ResultHolder). */
public final class RevealScheduler implements LegacySplashHandler.ExitListener {
    public final ResultHolder resultHolder;
    public final SplashOverlayView overlayView;
    public final MainActivity activity;

    public RevealScheduler(ResultHolder resultHolder, SplashOverlayView overlayView, MainActivity activity) {
        this.resultHolder = resultHolder;
        this.overlayView = overlayView;
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(LegacySplashHandler splash) {
        // The splash is removed on every exit, before revealContent runs.
        splash.remove();
        MainActivity.revealContent(resultHolder, overlayView, activity);
    }
}
