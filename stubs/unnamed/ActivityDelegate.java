// Stand-in for the Flutter embedding's FlutterActivityAndFragmentDelegate: owns the engine of one fragment, from attach to detach.
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class ActivityDelegate {
    public FlutterEngine engine;
    /** The platform plugin's resume hook; none, since no UI runs. */
    public ResumeHandle resumeHandle;
    private FragmentActivity host;

    void onAttach(FragmentActivity activity) {
        host = activity;
        engine = new FlutterEngine(activity);
        engine.registry.attachToActivity(activity);
        if (activity instanceof FlutterHost) {
            ((FlutterHost) activity).configureFlutterEngine(engine);
        }
    }

    void onDetach() {
        checkState();
        if (host instanceof FlutterHost) {
            ((FlutterHost) host).onEngineDetached(engine);
        }
        engine.registry.detachFromActivity();
        engine.destroy();
        engine = null;
        host = null;
    }

    public void checkState() {
        if (host == null) {
            throw new IllegalStateException("Cannot execute method on a destroyed FlutterActivityAndFragmentDelegate.");
        }
    }

    /** The route a deep link names: the intent's path with its query and fragment, or null. */
    public String getInitialRoute(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        String route = data.getPath();
        if (data.getQuery() != null && !data.getQuery().isEmpty()) {
            route += "?" + data.getQuery();
        }
        if (data.getFragment() != null && !data.getFragment().isEmpty()) {
            route += "#" + data.getFragment();
        }
        return route;
    }
}
