// Stand-in for Compose LayoutNodeAlignmentLines.
package unnamed;

import java.util.Map;

public class AlignmentState {
    public Object previousReadInPlacement;
    public Object readInPlacement;
    public Object needsMeasure;
    public boolean fromParent;
    public Object needsLayout;
    public Map lines;
}
