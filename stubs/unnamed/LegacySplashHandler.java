// Stand-in for AndroidX core-splashscreen's SplashScreen before API 31: the splash ends when the content is first drawn.
package unnamed;

import android.view.ViewTreeObserver;

public class LegacySplashHandler {
    public interface ExitListener {
        void onSplashScreenExit(LegacySplashHandler splash);
    }

    public final FlutterBaseActivity activity;
    public ExitListener callback;
    private boolean exited;

    public LegacySplashHandler(FlutterBaseActivity activity) {
        this.activity = activity;
    }

    /** Called before the activity's onCreate; the activity then knows its splash. */
    public void install() {
        activity.splashScreen = this;
    }

    public void setCallback(ExitListener callback) {
        this.callback = callback;
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                dispatchExit();
                return true;
            }
        });
    }

    /** The splash is over (the device says so): the callback runs, at most once. */
    public final void dispatchExit() {
        if (exited || callback == null) {
            return;
        }
        exited = true;
        callback.onSplashScreenExit(this);
    }

    /** Takes the splash off the screen; the legacy splash is only the window background. */
    public void remove() {
    }
}
