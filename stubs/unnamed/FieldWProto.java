// Stand-in for a protobuf-lite message type that CompositeRecord holds and the app never reads.
package unnamed;

public final class FieldWProto {
}
