/*
 * Holds one shared VariantObject instance, created at class initialization.
 */
package unnamed;

public final class EncoderDefaults {
    public static final VariantObject INSTANCE = new VariantObject((byte) 4);
}
