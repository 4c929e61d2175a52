// Stand-in for Compose HandleState (Selection/Cursor).
package unnamed;

public enum SelectionMode {
    Selection, Cursor;
}
