// Stand-in for Compose text cursor animation state.
package unnamed;

public class CursorState {
    public Float alpha;
}
