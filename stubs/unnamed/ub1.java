// Stand-in for Play services' OnSuccessListener.
package unnamed;

public interface ub1 {
    void e(Object result);
}
