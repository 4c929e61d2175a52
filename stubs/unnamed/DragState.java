// Stand-in for library drag state (active flag) (renamed DragState).
package unnamed;

public class DragState {
    public boolean active;
}
