// Stand-in for Compose MeasureScope (a Density that can report a layout).
package unnamed;

import java.util.Map;

public abstract class MeasureScope extends ScreenDensity {
    public abstract MeasureResult layout(int width, int height, Map alignmentLines, FloatMapper placementBlock);
}
