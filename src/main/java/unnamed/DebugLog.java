package unnamed;

import android.util.Log;

/**
 * The letay/splash method handler (every call is logged and answered with null), the plain splash
 * callback (removes the system splash, nothing to reveal), and small logging and error helpers.
 */
public final class DebugLog implements MethodCallHandler, LegacySplashHandler.ExitListener {
    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        AppLog.d("splash: " + call.method + (call.arguments != null ? " " + call.arguments : ""));
        result.success(null);
    }

    @Override
    public final void onSplashScreenExit(LegacySplashHandler splash) {
        splash.remove();
    }

    public static void log(String message) {
        Log.d(AppLog.TAG, message);
    }

    public static void logUnknownState() {
        Log.w(AppLog.TAG, "unknown state");
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
