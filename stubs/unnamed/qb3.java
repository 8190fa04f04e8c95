// Stand-in for Kotlin's file helpers (readBytes, readText, writeText) as the app's bundled stdlib names them.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class qb3 {
    private qb3() {
    }

    public static byte[] a(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static String b(File file) throws IOException {
        return FileText.readText(file);
    }

    public static void c(File file, String text) throws IOException {
        FileText.writeText(file, text);
    }
}
