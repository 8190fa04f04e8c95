package unnamed;

/** What a launched block receives as its scope (the launched Job). */
public interface JobScope {
}
