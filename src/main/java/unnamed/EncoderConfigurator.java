package unnamed;

/** Registers encoders with a registry. */
public interface EncoderConfigurator {
    void configure(EncoderConfig registry);
}
