// Stand-in for AndroidX's Fragment: attached to its activity and detached from it; it has no view here.
package unnamed;

public class Fragment {
    private FragmentActivity activity;

    public final FragmentActivity getActivity() {
        return activity;
    }

    public void onAttach(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onDetach() {
        activity = null;
    }
}
