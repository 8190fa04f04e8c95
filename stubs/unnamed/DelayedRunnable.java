// Stand-in for the bundled library's retry task that ApiCompat.postDelayedTask posts.
package unnamed;

public interface DelayedRunnable extends Runnable {
}
