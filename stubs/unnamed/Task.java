// Stand-in for Play services' Task: the result of an asynchronous call (TaskImpl is the implementation).
package unnamed;

public abstract class Task {
}
