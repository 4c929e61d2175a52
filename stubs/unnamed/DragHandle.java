// Stand-in for Compose text selection Handle enum (renamed DragHandle).
package unnamed;

public enum DragHandle {
    SelectionEnd;
}
