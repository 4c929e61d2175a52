// Stand-in for Compose MeasureScope (as passed to layout modifier nodes).
package unnamed;

import java.util.Map;

public interface LayoutScope {
    LayoutResult layout(int width, int height, Map alignmentLines, FloatMapper placementBlock);
}
