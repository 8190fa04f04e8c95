package unnamed;

import java.util.Locale;

public final class ByteFormat {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB", "PB"};

    private ByteFormat() {
    }

    /** Binary units with one decimal and a space before the unit: 512 gives "512 B", 1572864 gives "1.5 MB". */
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", value, UNITS[unit]);
    }
}
