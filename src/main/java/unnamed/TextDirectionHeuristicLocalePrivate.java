package unnamed;

/** DEFAULT follows the first strong character and falls back to left to right; RTL and LTR are fixed. */
public final class TextDirectionHeuristicLocalePrivate implements DirectionHeuristic {
    public static final DirectionHeuristic DEFAULT = new TextDirectionHeuristicLocalePrivate(null);
    public static final DirectionHeuristic RTL = new TextDirectionHeuristicLocalePrivate(Boolean.TRUE);
    public static final DirectionHeuristic LTR = new TextDirectionHeuristicLocalePrivate(Boolean.FALSE);

    private final Boolean fixed;

    private TextDirectionHeuristicLocalePrivate(Boolean fixed) {
        this.fixed = fixed;
    }

    @Override
    public boolean isRtl(int length, CharSequence text) {
        return fixed != null ? fixed : TextDirection.entryDirection(text.subSequence(0, length)) == 1;
    }
}
