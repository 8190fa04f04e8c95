/*
 * The codec sends these by ordinal, so reordering them changes their wire values.
 */
package unnamed;

public enum PermissionStatus {
    GRANTED,
    DENIED,
    NOT_DETERMINED
}
