// Stand-in for Compose LayoutNodeAlignmentLines (renamed AlignmentState).
package unnamed;

public class AlignmentState {
    public Object previousReadInPlacement;
    public Object readInPlacement;
    public Object needsMeasure;
    public boolean fromParent;
    public Object needsLayout;
    public Object lines;
}
