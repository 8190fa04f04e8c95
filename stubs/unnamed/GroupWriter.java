// Stand-in for the UI toolkit's slot-table writer, without gap buffers: group g holds groups[3g] its parent (-1 for none), groups[3g+1] its size with its descendants, groups[3g+2] its first slot.
package unnamed;

public final class GroupWriter {
    public int[] groups;
    public Object[] slots;
    public int currentGroup;

    public GroupWriter(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    public int size() {
        return groups.length / 3;
    }

    public int parent(int group, int[] groups) {
        return groups[group * 3];
    }

    public int groupSize(int group) {
        return groups[group * 3 + 1];
    }

    public int address(int group) {
        return group;
    }

    /** First slot of the group at this address; the slot count past the last group. */
    public int dataIndex(int address, int[] groups) {
        return address < groups.length / 3 ? groups[address * 3 + 2] : slots.length;
    }

    public int dataAddress(int slot) {
        return slot;
    }

    public int anchorIndex(GroupAnchor anchor) {
        return anchor.location;
    }

    /** Removes the current group with its descendants and slots. */
    public void removeGroup() {
        int start = currentGroup;
        int count = groupSize(start);
        int end = start + count;
        int dataStart = dataIndex(start, groups);
        int dataCount = dataIndex(end, groups) - dataStart;
        for (int p = parent(start, groups); p >= 0; p = parent(p, groups)) {
            groups[p * 3 + 1] -= count;
        }
        int[] kept = new int[groups.length - count * 3];
        System.arraycopy(groups, 0, kept, 0, start * 3);
        System.arraycopy(groups, end * 3, kept, start * 3, groups.length - end * 3);
        for (int g = start; g < kept.length / 3; g++) {
            if (kept[g * 3] >= end) {
                kept[g * 3] -= count;
            }
            kept[g * 3 + 2] -= dataCount;
        }
        Object[] keptSlots = new Object[slots.length - dataCount];
        System.arraycopy(slots, 0, keptSlots, 0, dataStart);
        System.arraycopy(slots, dataStart + dataCount, keptSlots, dataStart, keptSlots.length - dataStart);
        groups = kept;
        slots = keptSlots;
    }
}
