// Stand-in for the second protobuf-lite copy's message-or-builder marker interface.
package unnamed;

public interface ProtoLiteView {
}
