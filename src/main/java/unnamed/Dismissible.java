/*
 * Contract for objects that can report whether they are dismissed.
 */
package unnamed;

public interface Dismissible {
    boolean isDismissed();
}
