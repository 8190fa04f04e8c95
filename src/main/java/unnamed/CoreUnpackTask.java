/*
 * Runs ApiCompat.unpackWithLock with the app, ABI and three directories given at construction,
 * logs any failure under the NativeCore tag, and clears the pending system property afterwards.
 */
package unnamed;

import android.util.Log;

import java.io.File;

import net.lanrario.onexray.LetayApp;

/** The main process's background unpack of the native core; clears "letay.gojni.pending" when done. */
public final class CoreUnpackTask implements Runnable {
    private final LetayApp app;
    private final String abi;
    private final File root;
    private final File dir;
    private final File out;

    public CoreUnpackTask(LetayApp app, String abi, File root, File dir, File out) {
        this.app = app;
        this.abi = abi;
        this.root = root;
        this.dir = dir;
        this.out = out;
    }

    @Override
    public void run() {
        // Throwable is caught, so an Error from the unpack is logged rather than ending the
        // thread.
        try {
            ApiCompat.unpackWithLock(app, abi, root, dir, out);
        } catch (Throwable t) {
            Log.e("NativeCore", "unpack failed", t);
        } finally {
            // Cleared in finally, so the property is gone whether the unpack succeeded or threw.
            System.clearProperty("letay.gojni.pending");
        }
    }
}
