// Stand-in for CameraX's CameraXExecutors.
package unnamed;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    /** The direct executor: runs each command on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
