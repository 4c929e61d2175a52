/*
 * The layout modifier measures its child once, with the width limit removed when the content is at
 * least as wide as allowed. It reports the child's height and a width clamped to the incoming one.
 * Placement is handed to a LayoutPlacementLambda that carries this modifier, the measure scope,
 * the placeable and the clamped width. equals, hashCode and toString cover the four fields, and
 * scrollerPosition is compared by identity rather than by equals.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// Layout modifier that lets wide content measure without a width limit and clamps its own width to the available one.
public final class HorizontalScrollModifier implements LayoutModifier {

    public ScrollState scrollerPosition;
    public int cursorOffset;
    public TransformedText transformedText;
    public Action textLayoutResultProvider;

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        long childConstraints;

        // When the max intrinsic width at the incoming max height reaches the max width, the child
        // is measured again without a width limit.
        if (measurable.maxIntrinsicWidth(Constraints.heightOf(constraints)) >= Constraints.widthOf(constraints)) {
            childConstraints = Constraints.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        } else {
            childConstraints = constraints;
        }

        Placeable placeable = measurable.measure(childConstraints);
        // A child measured at 500 against an available width of 300 gives a viewWidth of 300,
        // which is also handed to the placement lambda as offset.
        int viewWidth = Math.min(placeable.width, Constraints.widthOf(constraints));

        int width = viewWidth;
        int height = placeable.height;

        LayoutPlacementLambda placement = new LayoutPlacementLambda(1);
        placement.source = this;
        placement.context = measureScope;
        placement.extra = placeable;
        placement.offset = viewWidth;
        VarHandle.storeStoreFence();
        // The layout reports no alignment lines, so it passes an empty map.
        return measureScope.layout(width, height, MapConstants.EMPTY_MAP, placement);

    }



    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalScrollModifier)) {
            return false;
        }
        HorizontalScrollModifier that = (HorizontalScrollModifier) other;
        // scrollerPosition must be the same instance, while transformedText is compared with
        // equals and the provider through ObjectUtils.areEqual.
        if (this.scrollerPosition != that.scrollerPosition) {
            return false;
        }
        if (this.cursorOffset != that.cursorOffset) {
            return false;
        }
        if (!this.transformedText.equals(that.transformedText)) {
            return false;
        }
        return ObjectUtils.areEqual(this.textLayoutResultProvider,
            that.textLayoutResultProvider);
    }

    @Override
    public int hashCode() {
        // transformedText and textLayoutResultProvider are dereferenced directly, so hashing with
        // either one null throws NullPointerException.
        int hashCode = this.scrollerPosition.hashCode() * 31;
        int hashCode2 = StringFormat.hashInt(this.cursorOffset, hashCode, 31);
        return ((this.transformedText.hashCode() + hashCode2) * 31)
            + this.textLayoutResultProvider.hashCode();
    }

    @Override
    public String toString() {
        ScrollState scrollState = this.scrollerPosition;
        int cursorOffset = this.cursorOffset;
        TransformedText transformedText = this.transformedText;
        Action provider = this.textLayoutResultProvider;
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollState + ", cursorOffset=" + cursorOffset + ", transformedText=" + transformedText + ", textLayoutResultProvider=" + provider + ')';
    }
}
