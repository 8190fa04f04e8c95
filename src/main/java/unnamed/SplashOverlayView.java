package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** The full-window cover kept over the content until revealContent removes it. */
public final class SplashOverlayView extends View {
    /** Uptime of the reveal; 0 until then. */
    public long startTime;
    private Runnable ready;

    public SplashOverlayView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
    }

    /** Runs once the overlay has been taken off the window. */
    public final void setReady(Runnable ready) {
        this.ready = ready;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Runnable callback = ready;
        ready = null;
        if (callback != null) {
            callback.run();
        }
    }
}
