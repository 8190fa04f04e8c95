// Stand-in for the UI toolkit's slot-table anchor: a group index, negative once the group is gone.
package unnamed;

public final class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }

    public boolean isValid() {
        return location >= 0;
    }
}
