package unnamed;

import java.io.File;

/** A walk over a file tree from {@code start}; FileWalkIterator yields its files. */
public final class FileWalk {
    public final File start;

    /** BOTTOM_UP is the only direction. */
    public FileWalk(File start, FileWalkDirection direction, byte kind) {
        this.start = start;
    }
}
