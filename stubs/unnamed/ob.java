// Stand-in for a one-result callback: the Flutter engine's message Reply, and AndroidX's ActivityResultCallback.
package unnamed;

public interface ob {
    void p(Object result);
}
