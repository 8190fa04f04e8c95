// Stand-in for AndroidX's Fragment: attached to its activity and detached from it; it has no view here.
package unnamed;

public class Fragment {
    private oe0 activity;

    public final oe0 getActivity() {
        return activity;
    }

    public void onAttach(oe0 activity) {
        this.activity = activity;
    }

    public void onDetach() {
        activity = null;
    }
}
