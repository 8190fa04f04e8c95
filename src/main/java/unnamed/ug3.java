package unnamed;

/** The reflection helper of the bundled JSON library (xm1.a). */
public class ug3 {
}
