/*
 * Listener with one required callback; the other methods default to zero or do nothing.
 */
package unnamed;

public interface ManagedListener {

    void onComplete();

    default long getTimestamp(int slot) { return 0L; }

    default int getCount() { return 0; }

    default void onUpdate(int slot, long value) { }

    default void onEvent(ManagedEvent event) { }
}
