/*
 * A ValueSource that also exposes its current value through getValue.
 */
package unnamed;

public interface ValueHolder extends ValueSource {
    Object getValue();
}
