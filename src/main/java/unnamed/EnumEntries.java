package unnamed;

public abstract class EnumEntries {
    public static final q40 enumEntries(Enum[] entries) {
        entries.getClass();
        return new q40(entries);
    }
}
