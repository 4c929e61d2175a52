/*
 * Single-method contract for releasing whatever an implementer holds.
 */
package unnamed;

public interface Releasable {
    public void close();
}
