// Stand-in for library drag state (active flag).
package unnamed;

public class DragState {
    public boolean active;
}
