/*
 * Checks that the enum array is not null, then wraps it in an EnumEntriesList.
 */
package unnamed;

public abstract class EnumEntries {
    public static final EnumEntriesList enumEntries(Enum[] entries) {
        entries.getClass();
        return new EnumEntriesList(entries);
    }
}
