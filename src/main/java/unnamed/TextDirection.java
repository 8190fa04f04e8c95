package unnamed;

/**
 * The bidi context a text is wrapped for: its direction marks, and the direction a text starts
 * and ends with (1 right to left, -1 left to right, 0 none), taken from its first and last strong
 * characters.
 */
public final class TextDirection {
    public static final String LRM = "\u200e";
    public static final String RLM = "\u200f";
    public static final TextDirection DEFAULT_LTR = new TextDirection(false);
    public static final TextDirection DEFAULT_RTL = new TextDirection(true);

    public final boolean isRtlContext;

    private TextDirection(boolean isRtlContext) {
        this.isRtlContext = isRtlContext;
    }

    public static int entryDirection(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            int direction = strongDirection(text.charAt(i));
            if (direction != 0) {
                return direction;
            }
        }
        return 0;
    }

    public static int exitDirection(CharSequence text) {
        for (int i = text.length() - 1; i >= 0; i--) {
            int direction = strongDirection(text.charAt(i));
            if (direction != 0) {
                return direction;
            }
        }
        return 0;
    }

    private static int strongDirection(char c) {
        switch (Character.getDirectionality(c)) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return -1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 1;
            default:
                return 0;
        }
    }
}
