// Stand-in for AndroidX core-splashscreen's SplashScreen on API 31+: the platform splash hands over its view when it ends.
package unnamed;

import android.window.SplashScreenView;

public final class SplashScreenHandler extends LegacySplashHandler {
    private SplashScreenView view;

    public SplashScreenHandler(FlutterBaseActivity activity) {
        super(activity);
    }

    @Override
    public void setCallback(ExitListener callback) {
        this.callback = callback;
        activity.getSplashScreen().setOnExitAnimationListener(splashView -> {
            view = splashView;
            dispatchExit();
        });
    }

    @Override
    public void remove() {
        if (view != null) {
            view.remove();
            view = null;
        }
    }
}
