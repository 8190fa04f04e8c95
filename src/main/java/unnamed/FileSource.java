package unnamed;

import java.io.File;

/** Hands out a file; a() says how often. */
public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File nextFile();
}
