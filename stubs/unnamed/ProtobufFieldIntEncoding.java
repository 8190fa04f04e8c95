// Stand-in for a stripped encoder library's integer encodings.
package unnamed;

public enum ProtobufFieldIntEncoding {
    DEFAULT, SIGNED, FIXED
}
