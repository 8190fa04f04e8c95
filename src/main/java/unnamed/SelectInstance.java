package unnamed;

/** The select instance a clause registers with (CoroutineCallback kind 0). */
public final class SelectInstance {
}
