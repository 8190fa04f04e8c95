package unnamed;

/** Registers encoders with a registry. */
public interface q13 {
    void configure(h40 registry);
}
