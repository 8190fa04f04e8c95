// Stand-in for a stripped encoder library's integer encodings.
package unnamed;

public enum mo2 {
    DEFAULT, SIGNED, FIXED
}
