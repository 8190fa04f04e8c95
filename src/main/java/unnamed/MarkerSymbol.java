package unnamed;

/** A named marker value of the channel internals. */
public final class MarkerSymbol {
    public final String name;

    public MarkerSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
