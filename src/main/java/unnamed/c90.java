package unnamed;

import java.io.File;

/** Hands out a file; a() says how often. */
public abstract class c90 {
    public final File a;

    public c90(File file) {
        this.a = file;
    }

    public abstract File a();
}
