// Stand-in for the Flutter embedding's FlutterFragment: on attach its delegate creates an engine for the host activity; it shows no Flutter view.
package unnamed;

import android.content.Intent;
import android.util.Log;

public class FlutterFragment extends Fragment {
    public ActivityDelegate delegate;

    @Override
    public void onAttach(FragmentActivity activity) {
        super.onAttach(activity);
        delegate = new ActivityDelegate();
        delegate.onAttach(activity);
    }

    @Override
    public void onDetach() {
        if (delegate != null) {
            delegate.onDetach();
            delegate = null;
        }
        super.onDetach();
    }

    /** True while the delegate is there to take the event; else logged and false. */
    public boolean isAttachedTo(String event) {
        if (delegate == null) {
            Log.w("FlutterFragment", "FlutterFragment " + hashCode() + " " + event + " called after release.");
            return false;
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isAttachedTo("onActivityResult")) {
            delegate.checkState();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (isAttachedTo("onRequestPermissionsResult")) {
            delegate.checkState();
        }
    }

    public void onTrimMemory(int level) {
        if (isAttachedTo("onTrimMemory")) {
            delegate.checkState();
        }
    }
}
