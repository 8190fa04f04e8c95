package unnamed;

/** An equality policy: whether two values count as the same. */
public interface SnapshotMutationPolicy {
    boolean equivalent(Object first, Object second);
}
