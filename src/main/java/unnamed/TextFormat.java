package unnamed;

/**
 * Fills each "%s" in the template with the next argument; arguments left over are appended in
 * square brackets. Never throws on a mismatch.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String lenientFormat(String template, Object[] args) {
        StringBuilder sb = new StringBuilder(String.valueOf(template));
        int i = 0;
        for (int at = 0; i < args.length && (at = sb.indexOf("%s", at)) >= 0; i++) {
            String arg = String.valueOf(args[i]);
            sb.replace(at, at + 2, arg);
            at += arg.length();
        }
        if (i < args.length) {
            sb.append(" [");
            for (int j = i; j < args.length; j++) {
                sb.append(j > i ? ", " : "").append(args[j]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
