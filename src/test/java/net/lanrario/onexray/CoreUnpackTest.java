/*
 * Tests the app's startup unpack of an xz-packed native core from assets. The first start writes
 * the core under files/xray, records its path in the letay.gojni system property and removes other
 * version directories. A later start reuses the file without unpacking again, and a truncated
 * stream leaves neither file nor property. Each start calls onCreate again and waits for the
 * letay.gojni.pending property to clear.
 */
package net.lanrario.onexray;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;

/** The native core unpacked from assets/xray/<abi>/libgojni.so.xz when the app starts. */
@RunWith(RobolectricTestRunner.class)
public class CoreUnpackTest {
    private LetayApp app;
    private File out;
    /**
     * 8,388,609 bytes: 8 MiB plus one.
     */
    private final byte[] core = new byte[8 * 1024 * 1024 + 1];

    @Before
    public void setUp() {
        app = (LetayApp) RuntimeEnvironment.getApplication();
        // System properties last for the whole JVM, so a path left by an earlier test is cleared
        // first.
        System.clearProperty("letay.gojni");
        String abi = Build.SUPPORTED_ABIS[0];
        out = new File(app.getFilesDir(), "xray/1-0-" + abi + "/libgojni.so");
        for (int i = 0; i < core.length; i++) {
            // Fills the bytes with a pattern that shifts every 8192 bytes; at i = 8192 the sum is
            // 57345, which casts to byte 1.
            core[i] = (byte) (i * 7 + (i >> 13));
        }
    }

    @Test
    public void unpacksOnceThenReusesTheCore() throws Exception {
        // The test's app started without the asset.
        assertNotNull(log("no packed core for " + Build.SUPPORTED_ABIS[0]));
        // An older version directory that the unpack is expected to delete.
        File old = new File(app.getFilesDir(), "xray/0-0-x86/lib/libgojni.so");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[1]);
        addCoreAsset(xz(core));

        start();
        assertEquals(out.getAbsolutePath(), System.getProperty("letay.gojni"));
        assertArrayEquals(core, Files.readAllBytes(out.toPath()));
        assertFalse(new File(app.getFilesDir(), "xray/0-0-x86").exists());
        assertNotNull(log("unpacked "));

        // With the log and property cleared, the second start sets the same path again but logs no
        // unpack.
        ShadowLog.clear();
        System.clearProperty("letay.gojni");
        start();
        assertEquals(out.getAbsolutePath(), System.getProperty("letay.gojni"));
        assertNull(log("unpacked "));
    }

    @Test
    public void truncatedStreamLeavesNoCore() throws Exception {
        byte[] packed = xz(core);
        // Only the first half of the xz stream, so decompression fails partway through.
        addCoreAsset(Arrays.copyOf(packed, packed.length / 2));

        start();
        assertFalse(out.exists());
        assertNull(System.getProperty("letay.gojni"));
        assertNotNull(log("unpack failed").throwable);
    }

    /** Starts the app again and waits for the background unpack. */
    private void start() throws InterruptedException {
        app.onCreate();
        // Polls every 50 ms, up to 600 times (about 30 s), while the pending marker is set.
        for (int i = 0; i < 600 && System.getProperty("letay.gojni.pending") != null; i++) {
            Thread.sleep(50);
        }
        assertNull(System.getProperty("letay.gojni.pending"));
    }

    private ShadowLog.LogItem log(String prefix) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NativeCore");
        return logs.stream().filter(l -> l.msg.startsWith(prefix)).findFirst().orElse(null);
    }

    private static byte[] xz(byte[] data) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (XZOutputStream xz = new XZOutputStream(bytes, new LZMA2Options(0))) {
            xz.write(data);
        }
        return bytes.toByteArray();
    }

    /** Adds an asset package, made for this run, that holds the packed core for the first ABI. */
    private void addCoreAsset(byte[] packed) throws Exception {
        File zip = File.createTempFile("core-assets", ".zip");
        zip.deleteOnExit();
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
            z.putNextEntry(new ZipEntry("assets/xray/" + Build.SUPPORTED_ABIS[0] + "/libgojni.so.xz"));
            z.write(packed);
        }
        // addAssetPath returns 0 when the package could not be added.
        assertTrue(app.getAssets().addAssetPath(zip.getPath()) != 0);
    }
}
