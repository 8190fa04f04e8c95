// Stand-in for Play services' OnCompleteListener.
package unnamed;

public interface sb1 {
    void onComplete(i62 task);
}
