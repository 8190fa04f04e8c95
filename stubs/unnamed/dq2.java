// Stand-in for a stripped encoder library's protobuf field config value.
package unnamed;

public final class dq2 implements vq2 {
    private final int tag;
    private final sq2 intEncoding;

    public dq2(int tag, sq2 intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public sq2 intEncoding() {
        return intEncoding;
    }
}
