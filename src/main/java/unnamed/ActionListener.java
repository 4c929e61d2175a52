/*
 * Declares a listener type that adds no members beyond Notifier.
 */
package unnamed;

public interface ActionListener extends Notifier {
}
