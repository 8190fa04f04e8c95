package unnamed;

/** Decides whether the first length chars of a text read right to left. */
public interface DirectionHeuristic {
    boolean isRtl(int length, CharSequence text);
}
