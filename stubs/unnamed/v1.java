// Stand-in for AndroidX's ActivityResult: a result code (V) and the returned intent (W).
package unnamed;

import android.content.Intent;

public final class v1 {
    public final int V;
    public final Intent W;

    public v1(int resultCode, Intent data) {
        this.V = resultCode;
        this.W = data;
    }
}
