package unnamed;

import java.util.ArrayList;

/** What ft1 is built from: element names (b), descriptors (d), annotation lists (e) and optional flags (f). */
public final class xo {
    public final String a;
    public final ArrayList b = new ArrayList();
    public final ArrayList d = new ArrayList();
    public final ArrayList e = new ArrayList();
    public final ArrayList f = new ArrayList();

    public xo(String serialName) {
        this.a = serialName;
    }
}
