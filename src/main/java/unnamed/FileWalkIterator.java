package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Yields the walk's files bottom-up: a directory after everything inside it, the start last. The
 * tree is listed when the iterator is made; unreadable directories count as empty.
 */
public final class FileWalkIterator implements Iterator<File> {
    private final ArrayDeque<File> files = new ArrayDeque<>();

    public FileWalkIterator(FileWalk walk) {
        add(walk.start);
    }

    private void add(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                add(child);
            }
        }
        files.add(file);
    }

    @Override
    public boolean hasNext() {
        return !files.isEmpty();
    }

    @Override
    public File next() {
        return files.remove();
    }
}
