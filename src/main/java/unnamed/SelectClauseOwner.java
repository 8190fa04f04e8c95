package unnamed;

/** The owner of a select clause (CoroutineCallback kind 0). */
public final class SelectClauseOwner {
}
