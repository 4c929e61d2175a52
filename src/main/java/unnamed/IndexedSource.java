/*
 * Looks up an AnimationEasing by integer index; which indices are valid is up to the
 * implementation.
 */
package unnamed;

public interface IndexedSource {
    AnimationEasing get(final int index);
}
