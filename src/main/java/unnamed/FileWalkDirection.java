package unnamed;

public enum FileWalkDirection {
    /** Each directory's contents come before the directory itself. */
    BOTTOM_UP
}
