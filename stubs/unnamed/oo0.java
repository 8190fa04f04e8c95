// Stand-in for the UI engine's message reply.
package unnamed;

public interface oo0 {
    void d(Object reply);
}
