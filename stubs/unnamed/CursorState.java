// Stand-in for Compose text cursor animation state (renamed CursorState).
package unnamed;

public class CursorState {
    public Float alpha;
}
