// Stand-in for the Flutter embedding's FlutterFragmentActivity: hosts a FlutterFragment, whose engine it lets callers reach.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * A fresh activity adds its FlutterFragment under "flutter_fragment" (found from onStart on) and
 * holds it in createdFragment; a recreated one gets the restored fragment back. At start the
 * fragment's engine is created and handed to configureFlutterEngine; at destroy it is detached
 * and destroyed.
 *
 * For the start program and tests: {@code engine().dartExecutor.binaryMessenger} lists the
 * channel names with a handler (channelNames()) and sends bytes on a name (send(name, message,
 * reply)); {@code splashScreen.dispatchExit()} ends the splash as the device would.
 */
public class FlutterBaseActivity extends FragmentActivity {
    public static final String FRAGMENT_TAG = "flutter_fragment";
    /** The splash installed for this activity (set by its install()). */
    public LegacySplashHandler splashScreen;
    public final ArrayList<ActivityResultLauncher> resultLaunchers = new ArrayList<>();
    /** The fragment this activity added on a fresh start (null when one was restored). */
    public FlutterFragment createdFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            createdFragment = new FlutterFragment();
            fragmentManager().add(createdFragment, FRAGMENT_TAG);
        }
    }

    /** The running engine: the hosted fragment's, or null before start and after destroy. */
    public final FlutterEngine engine() {
        Fragment fragment = fragmentManager().findFragmentByTag(FRAGMENT_TAG);
        ActivityDelegate delegate = fragment instanceof FlutterFragment ? ((FlutterFragment) fragment).delegate : null;
        return delegate != null ? delegate.engine : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultLauncher launcher : resultLaunchers) {
            launcher.deliver(requestCode, resultCode, data);
        }
    }
}
