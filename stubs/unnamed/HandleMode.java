// Stand-in for Compose text field HandleState.
package unnamed;

public enum HandleMode {
    None, Selection, Cursor
}
