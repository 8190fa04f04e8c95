package unnamed;

/** An unsigned short, held in the bits of a short. */
public final class UShortValue {
    public final short data;

    public UShortValue(short data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xffff);
    }
}
