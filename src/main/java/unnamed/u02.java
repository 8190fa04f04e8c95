package unnamed;

/** The job zr2.c hands back for a launched block. */
public interface u02 extends ls0 {
}
