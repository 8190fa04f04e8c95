// Stand-in for the Flutter embedding's TraceSection.
package unnamed;

import android.os.Trace;

public final class FlutterTrace {
    private FlutterTrace() {}

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
