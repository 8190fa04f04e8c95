/*
 * Removes one group from a slot table writer and releases what its slots hold. execute walks the
 * groups from currentGroup up to start plus its groupSize, in flat order. Each slot's value is
 * forgotten through the RememberTracker and released if it is a ReleasableNode. The exception is a
 * holder with a valid after anchor: it is parked in a pending list of (anchor index, slot) pairs,
 * and the anchor index is added to a hash set. Whenever the walk closes a group, pending pairs
 * anchored to it are flushed, and removeGroup runs last.
 */
package unnamed;


public final class GroupTableMerger extends StateLayer {
    public static final GroupTableMerger INSTANCE = new GroupTableMerger(0, 0, 3);

    // Forgets the remembered values in the current group's slots, deferring those holding a valid anchor
    // until the walk leaves the anchored group, then removes the group.
    @Override
    public final void execute(NodeApplier applier, ChangeArgs args, GroupWriter writer, RememberTracker tracker, ErrorContext context) {
        int start = writer.currentGroup;
        int parent = writer.parent(start, writer.groups);
        int size = writer.size();
        // end bounds the walk; for example, start 4 with groupSize 3 visits groups 4, 5 and 6.
        int end = writer.groupSize(start) + start;
        IntHashSet anchors = null;
        LinearPixelEraser pending = null;
        int next;
        for (int group = start; group < end; group = next) {
            int[] groups = writer.groups;
            // A group's own slots run from its data index up to the next group's data index.
            int slot = writer.dataIndex(writer.address(group), groups);
            next = group + 1;
            int[] nextGroups = writer.groups;
            int slotEnd = writer.dataIndex(writer.address(next), nextGroups);
            for (; slot < slotEnd; slot++) {
                int address = writer.dataAddress(slot);
                Object value = writer.slots[address];
                GroupAnchor anchor;
                // Deferred only when the holder's after anchor exists and is still valid; every
                // other value is handled immediately.
                if (value instanceof RememberedHolder && (anchor = ((RememberedHolder) value).after) != null && anchor.isValid()) {
                    int anchorIndex = writer.anchorIndex(anchor);
                    if (anchors == null) {
                        anchors = new IntHashSet(6);
                    }
                    if (pending == null) {
                        pending = new LinearPixelEraser();
                    }
                    // The anchor index goes into the set so the closing check below can find it,
                    // and the pair (anchor, slot) is appended to pending.
                    int insertAt = anchors.insertIndex(anchorIndex);
                    anchors.elements[insertAt] = anchorIndex;
                    pending.add(anchorIndex);
                    pending.add(slot);
                } else {
                    if (value instanceof RememberedHolder) {
                        tracker.forget((RememberedHolder) value);
                    }
                    if (value instanceof ReleasableNode) {
                        ((ReleasableNode) value).release();
                    }
                }
            }
            int nextParent;
            // Past the table end the next parent is -1, so every open group is treated as closing.
            if (next < size) {
                nextParent = writer.parent(next, writer.groups);
            } else {
                nextParent = -1;
            }
            // If the next group isn't a child of this one, this group and possibly some of its
            // ancestors close; the loop visits each closing group, climbing through parent.
            if (nextParent != group) {
                while (true) {
                    if (pending != null && anchors != null) {
                        // Set lookup: the spread hash gives a 7-bit tag from its low bits and a
                        // starting probe from the remaining bits, masked by capacity.
                        int hash = Integer.hashCode(group) * -862048943;
                        int spread = hash ^ hash << 16;
                        int tag = spread & 0x7f;
                        int mask = anchors.capacity;
                        int probe = spread >>> 7 & mask;
                        int step = 0;
                        search: while (true) {
                            long[] metadata = anchors.metadata;
                            int word = probe >> 3;
                            int shift = (probe & 7) << 3;
                            // Reads eight control bytes starting at probe, joining two metadata
                            // words when probe isn't word aligned; the sign-shift mask zeroes the
                            // second word's part when shift is 0.
                            long controlBytes = metadata[word] >>> shift | metadata[word + 1] << 64 - shift & -(long) shift >> 63;
                            long tagMatch = tag * 72340172838076673L ^ controlBytes;
                            // candidates has a high bit set in each byte whose control byte may
                            // equal the tag; each candidate is checked against elements and then
                            // dropped with candidates &= candidates - 1.
                            long candidates = tagMatch - 72340172838076673L & ~tagMatch & 0x8080808080808080L;
                            while (true) {
                                int found;
                                if (candidates != 0L) {
                                    found = probe + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                                    if (anchors.elements[found] != group) {
                                        candidates &= candidates - 1L;
                                        continue;
                                    }
                                } else {
                                    // With no candidates left, a byte that matches this stop test
                                    // ends the search as not found; otherwise the probe advances
                                    // by a growing step (8, 16, 24 …) within the mask.
                                    if ((controlBytes & ~controlBytes << 6 & 0x8080808080808080L) == 0L) {
                                        step += 8;
                                        probe = probe + step & mask;
                                        break;
                                    }
                                    found = -1;
                                }
                                if (found >= 0) {
                                    // Found: the element is removed by shrinking size and writing
                                    // 254 into its control byte, and the same metadata word is
                                    // stored again at the index computed from found - 7 and
                                    // capacity.
                                    anchors.size--;
                                    long[] slotMetadata = anchors.metadata;
                                    int capacity = anchors.capacity;
                                    int metaIndex = found >> 3;
                                    int bitShift = (found & 7) << 3;
                                    long deleted = slotMetadata[metaIndex] = slotMetadata[metaIndex] & ~(255L << bitShift) | 254L << bitShift;
                                    found -= 7;
                                    slotMetadata[(found & capacity) + (capacity & 7) >> 3] = deleted;
                                    // Pairs anchored to the closing group are forgotten and
                                    // released, and the rest are compacted to the front; for
                                    // example, pending [5,10, 7,11, 5,12] closing group 5 releases
                                    // slots 10 and 12, leaving [7,11] with kept 2.
                                    int count = pending.size;
                                    int pairs = count / 2;
                                    int kept = 0;
                                    for (int pair = 0; pair < pairs; pair++) {
                                        int at = pair << 1;
                                        int pendingAnchor = pending.get(at);
                                        if (pendingAnchor == group) {
                                            at++;
                                            int pendingSlot = pending.get(at);
                                            Object held = writer.slots[writer.dataAddress(pendingSlot)];
                                            if (held instanceof RememberedHolder) {
                                                tracker.forget((RememberedHolder) held);
                                            }
                                            if (held instanceof ReleasableNode) {
                                                ((ReleasableNode) held).release();
                                            }
                                        } else if (at != kept) {
                                            int keptNext = kept + 1;
                                            pending.set(kept, pendingAnchor);
                                            kept += 2;
                                            at++;
                                            pending.set(keptNext, pending.get(at));
                                        } else {
                                            kept += 2;
                                        }
                                    }
                                    // The tail from kept to count is cut off after any entries
                                    // past count are shifted down; bounds out of range throw
                                    // through DebugLog instead.
                                    if (kept != count) {
                                        if (kept >= 0) {
                                            int currentSize = pending.size;
                                            if (kept <= currentSize && count >= 0 && count <= currentSize) {
                                                if (count >= kept) {
                                                    if (count != kept) {
                                                        if (count < currentSize) {
                                                            int[] content = pending.content;
                                                            ArrayUtils.copyRange(content, content, kept, count, currentSize);
                                                        }
                                                        pending.size -= count - kept;
                                                    }
                                                    break search;
                                                }
                                                DebugLog.throwIllegalArgument("The end index must be < start index");
                                                return;
                                            }
                                        }
                                        DebugLog.throwIndexOutOfBounds("Index must be between 0 and size");
                                        return;
                                    }
                                }
                                break search;
                            }
                        }
                    }
                    // Climbing stops at the start group, or once the parent matches the next
                    // group's parent, which stays open.
                    if (group == start || parent == nextParent) {
                        break;
                    }
                    int grandParent = writer.parent(parent, writer.groups);
                    group = parent;
                    parent = grandParent;
                }
            }
            // The next iteration's parent is the next group's parent, so parent tracks the group
            // being visited.
            parent = nextParent;
        }
        // The group is removed only after the walk has finished forgetting and releasing.
        writer.removeGroup();
    }

    public GroupTableMerger(int ints, int objects, int mode) {
        super(ints, objects, mode);
    }
}
