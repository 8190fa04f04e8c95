// Stand-in for Play services' Task: the result of an asynchronous call (ao3 is the implementation).
package unnamed;

public abstract class i62 {
}
