package unnamed;

import java.io.File;

public final class OneShotFile extends c90 {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    @Override
    public final File a() {
        if (consumed) return null;
        consumed = true;
        return this.a;
    }
}
