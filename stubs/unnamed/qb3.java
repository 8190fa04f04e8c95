// Stand-in for Kotlin's file helpers (readBytes, readText, writeText) as the app's bundled stdlib names them.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class qb3 {
    private qb3() {
    }

    public static byte[] a(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static String b(File file) throws IOException {
        return new String(a(file), StandardCharsets.UTF_8);
    }

    public static void c(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
