package unnamed;

public final class RadixCheck {
    private RadixCheck() {
    }

    /** Returns the radix if Character can parse digits in it, else throws IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
