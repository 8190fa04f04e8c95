package unnamed;

import java.util.HashMap;

/** Encoders registered per value class. */
public final class h40 {
    public final HashMap<Class, la1> encoders = new HashMap<>();

    public h40 registerEncoder(Class type, la1 encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
