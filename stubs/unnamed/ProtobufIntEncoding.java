// Stand-in for a stripped encoder library's integer encodings.
package unnamed;

public enum ProtobufIntEncoding {
    DEFAULT, SIGNED, FIXED
}
