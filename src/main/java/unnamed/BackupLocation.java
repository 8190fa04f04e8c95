/*
 * Immutable pair of an identifier and a label, with value equality over both fields.
 */
package unnamed;

public final class BackupLocation {
    public final String identifier;
    public final String label;

    public BackupLocation(String identifier, String label) {
        this.identifier = identifier;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because of the exact-class check, a subclass instance is never equal to a
        // BackupLocation, even when its fields match.
        if (obj == null || !obj.getClass().equals(BackupLocation.class)) {
            return false;
        }
        if (this != obj) {
            BackupLocation backupLocation = (BackupLocation) obj;
            if (!Equality.areEqual(this.identifier, backupLocation.identifier) || !Equality.areEqual(this.label, backupLocation.label)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (C·31 + hash(identifier))·31 + hash(label), where C is
        // BackupLocation.class.hashCode(), so swapping the two field values changes the result.
        int classHash = BackupLocation.class.hashCode() * 31;
        int iB = (NullSafeHash.hashOf(this.identifier) + classHash) * 31;
        return NullSafeHash.hashOf(this.label) + iB;
    }

    @Override
    public final String toString() {
        return "BackupLocation(identifier=" + this.identifier + ", label=" + this.label + ")";
    }
}
