package unnamed;

public final class gu {
    private gu() {
    }

    public static void s(String message) {
        AppLog.warn(message);
    }
}
