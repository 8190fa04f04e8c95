// Stand-in for the Flutter embedding's per-fragment display observer: its fragment and whether UI was displayed.
package unnamed;

public final class FragmentDisplayObserver {
    public final Fragment fragment;
    public boolean isFlutterUiDisplayed;
    public boolean isFirstFrameRendered;

    public FragmentDisplayObserver(Fragment fragment) {
        this.fragment = fragment;
    }
}
