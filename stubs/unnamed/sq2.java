// Stand-in for a stripped encoder library's integer encodings.
package unnamed;

public enum sq2 {
    DEFAULT, SIGNED, FIXED
}
