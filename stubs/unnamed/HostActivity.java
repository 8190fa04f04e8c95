// Stand-in for the AndroidX activity base class whose caller AppUpdater.isCallerSelf checks.
package unnamed;

import android.app.Activity;

public abstract class HostActivity extends Activity {
}
