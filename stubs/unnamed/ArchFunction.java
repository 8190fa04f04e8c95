// Stand-in for AndroidX arch's Function (apply_2, to sit beside AsyncFunction's apply in one class).
package unnamed;

public interface ArchFunction {
    Object apply_2(Object input);
}
