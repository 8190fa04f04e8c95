// Stand-in for Play services' OnFailureListener.
package unnamed;

public interface mb1 {
    void onFailure(Exception exc);
}
