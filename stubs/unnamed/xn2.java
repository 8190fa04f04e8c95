// Stand-in for a stripped encoder library's protobuf field config value.
package unnamed;

public final class xn2 implements qo2 {
    private final int tag;
    private final mo2 intEncoding;

    public xn2(int tag, mo2 intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public mo2 intEncoding() {
        return intEncoding;
    }
}
