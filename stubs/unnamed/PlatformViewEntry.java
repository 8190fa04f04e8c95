// Stand-in for a platform view registered with the Flutter engine (none are, since no UI runs).
package unnamed;

public final class PlatformViewEntry {
}
