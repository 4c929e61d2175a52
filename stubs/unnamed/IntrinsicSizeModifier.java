// Stand-in for Compose LayoutModifierNode's intrinsic-size part.
package unnamed;

public interface IntrinsicSizeModifier {
    int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);
}
