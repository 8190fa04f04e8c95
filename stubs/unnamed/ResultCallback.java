// Stand-in for a one-result callback: the Flutter engine's message Reply, and AndroidX's ActivityResultCallback.
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
