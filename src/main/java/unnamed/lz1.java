/*
 * Function interface: apply maps one object to another object.
 */
package unnamed;

public interface lz1 {
    Object apply(Object value);
}
