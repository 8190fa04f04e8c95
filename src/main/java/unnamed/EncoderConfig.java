/*
 * Maps value classes to encoders; registering a class twice keeps only the later encoder, and
 * registerEncoder returns this so calls chain.
 */
package unnamed;

import java.util.HashMap;

/** Encoders registered per value class. */
public final class EncoderConfig {
    public final HashMap<Class, ObjectEncoder> encoders = new HashMap<>();

    public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
