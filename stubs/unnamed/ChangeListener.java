// Stand-in for Compose text-input session listener (renamed ChangeListener).
package unnamed;

public interface ChangeListener {
    void onChanged(StateEntry p0, StateEntry p1);
}
