// Stand-in for Kotlin's file helpers (readBytes, readText, writeText).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FilesKt {
    private FilesKt() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static String readText(File file) throws IOException {
        return FileText.readText(file);
    }

    public static void writeText(File file, String text) throws IOException {
        FileText.writeText(file, text);
    }
}
