package unnamed;

/** The structure kinds: a class, a map. */
public final class StructureKind extends SerialKind {
    public static final StructureKind CLASS = new StructureKind("CLASS");
    public static final StructureKind MAP = new StructureKind("MAP");

    private StructureKind(String name) {
        super(name);
    }
}
