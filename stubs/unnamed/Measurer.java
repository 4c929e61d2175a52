// Stand-in for Compose LayoutModifierNode.
package unnamed;

public interface Measurer {
    LayoutResult measure(LayoutScope scope, MeasureTarget measurable, long constraints);
}
