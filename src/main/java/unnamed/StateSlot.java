/*
 * Forwards changes to its listener only while the registry's current slot is this one; once
 * another slot becomes current, calls are silently ignored.
 */
package unnamed;

public final class StateSlot {
    public final StateRegistry holder;
    public final ChangeListener listener;

    public final void notifyChanged(StateEntry expected, StateEntry update) {
        if (ObjectUtils.areEqual((StateSlot) holder.current.get(), this)) {
            listener.onChanged(expected, update);
        }
    }

    public StateSlot(StateRegistry holder, ChangeListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
