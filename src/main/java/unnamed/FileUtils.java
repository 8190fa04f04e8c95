/*
 * Passes readText straight to FileText, which decodes the whole file as UTF-8.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(File file) throws IOException {
        return FileText.readText(file);
    }
}
