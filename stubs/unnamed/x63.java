// Stand-in for a protobuf-lite message type whose fields the app never reads.
package unnamed;

public final class x63 {
}
