package unnamed;

import java.io.OutputStream;

/** Counts the bytes written to it and keeps none (kind 1: the nested-message length probe). */
public final class ByteCounterStream extends OutputStream {
    public final byte kind;
    public long count;

    public ByteCounterStream(byte kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        count += len;
    }
}
