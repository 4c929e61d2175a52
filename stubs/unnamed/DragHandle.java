// Stand-in for Compose text selection Handle enum.
package unnamed;

public enum DragHandle {
    SelectionEnd;
}
