// Stand-in for the UI toolkit's remembered value holder; `after` anchors the group it must outlive.
package unnamed;

public final class RememberedHolder {
    public final Object value;
    public final GroupAnchor after;

    public RememberedHolder(Object value, GroupAnchor after) {
        this.value = value;
        this.after = after;
    }
}
