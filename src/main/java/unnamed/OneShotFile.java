/*
 * File source that returns its file on the first nextFile call and null on every later call.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends FileSource {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        if (consumed) return null;
        consumed = true;
        return this.file;
    }
}
