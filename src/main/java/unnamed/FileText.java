/*
 * Reads and writes whole files as UTF-8 text through java.nio Files. readText loads every byte at
 * once, so memory use grows with the file's size.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Whole-file text in UTF-8. */
public final class FileText {
    private FileText() {
    }

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), TextCharsets.UTF_8);
    }

    /** Creates or truncates the file. */
    public static void writeText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(TextCharsets.UTF_8));
    }
}
