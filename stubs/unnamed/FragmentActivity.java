// Stand-in for AndroidX's FragmentActivity: an Activity with a fragment manager that keeps fragments across recreation. Fragments have no views here.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentActivity extends Activity {
    private static final String SAVED_FRAGMENTS = "fragments:tags", SAVED_CLASSES = "fragments:classes";
    private final FragmentManager fragments = new FragmentManager();

    /**
     * Fragments by tag. An added fragment is found once its transaction ran (at the activity's
     * start); one restored with the activity's saved state is found from onCreate on. All are
     * attached at start and detached at destroy.
     */
    public final class FragmentManager {
        private final Map<String, Fragment> active = new LinkedHashMap<>();
        private final Map<String, Fragment> pending = new LinkedHashMap<>();

        public Fragment findFragmentByTag(String tag) {
            return active.get(tag);
        }

        /**
         * This only queues the fragment, which is then attached at the next onStart, unlike
         * AndroidX, whose commits also run soon on the main thread.
         */
        public void add(Fragment fragment, String tag) {
            pending.put(tag, fragment);
        }

        void executePendingTransactions() {
            active.putAll(pending);
            pending.clear();
            for (Fragment fragment : active.values()) {
                if (fragment.getActivity() == null) {
                    fragment.onAttach(FragmentActivity.this);
                }
            }
        }
    }

    public final FragmentManager fragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<String> tags = savedInstanceState.getStringArrayList(SAVED_FRAGMENTS);
        ArrayList<String> classes = savedInstanceState.getStringArrayList(SAVED_CLASSES);
        for (int i = 0; tags != null && i < tags.size(); i++) {
            try {
                // Each fragment is rebuilt bare from its no-arg constructor, with no arguments or
                // saved state and not yet attached, while AndroidX restores and attaches it here.
                fragments.active.put(tags.get(i), (Fragment) Class.forName(classes.get(i)).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to restore fragment " + classes.get(i), e);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.executePendingTransactions();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> tags = new ArrayList<>(fragments.active.keySet());
        ArrayList<String> classes = new ArrayList<>();
        for (Fragment fragment : fragments.active.values()) {
            classes.add(fragment.getClass().getName());
        }
        outState.putStringArrayList(SAVED_FRAGMENTS, tags);
        outState.putStringArrayList(SAVED_CLASSES, classes);
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : fragments.active.values()) {
            if (fragment.getActivity() != null) {
                fragment.onDetach();
            }
        }
        super.onDestroy();
    }
}
