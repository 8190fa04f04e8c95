// Stand-in for the Flutter embedding's per-fragment display observer: its fragment (a) and whether UI was displayed (h, i).
package unnamed;

public final class ab0 {
    public final Fragment a;
    public boolean h;
    public boolean i;

    public ab0(Fragment fragment) {
        this.a = fragment;
    }
}
