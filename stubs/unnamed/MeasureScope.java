// Stand-in for Compose MeasureScope.
package unnamed;

import java.util.Map;

public interface MeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, FloatMapper placementBlock);
}
