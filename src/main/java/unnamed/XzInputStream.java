package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.XZInputStream;

/** Decompresses an .xz stream (org.tukaani:xz); a truncated or corrupt stream throws IOException. */
public final class XzInputStream extends XZInputStream {
    public XzInputStream(InputStream in) throws IOException {
        super(in);
    }
}
