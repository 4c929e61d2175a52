// Stand-in for Compose text-input session listener.
package unnamed;

public interface ChangeListener {
    void onChanged(StateEntry p0, StateEntry p1);
    void updateLayout(SelectionResults value, ToolbarState mapping, TextLayoutData layout, CoordinatesCallback coordinates, FloatRect innerBounds, Object decorationBounds);
}
