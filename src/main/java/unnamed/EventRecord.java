package unnamed;

/** A record of the UI side's API that no Android call answers with (ResultForwarder names it). */
public final class EventRecord {
}
