/*
 * Derives minimum and maximum width bounds by laying out its resolved text style, then uses them
 * to constrain the child's width. onAttach resolves the style from the node's environment, creates
 * a text measurer and marks the bounds dirty. refresh, invalidateLayout and onContextChanged mark
 * them dirty again. measure and the intrinsic width queries recompute the bounds only while dirty,
 * then clamp or fill them in from the incoming constraints. getResolvedStyle throws while
 * resolvedStyle is null, so bounds cannot be computed before onAttach or after onDetach.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StyledSizeNode extends NodeBase implements MeasureModifier, IntrinsicSizeModifier, Refreshable {

    public ResolvedStyle resolvedStyle;

    public StyleMeasurer measurer;

    public ResolvedStyle style;

    /**
     * Passed to resolveBound as the requested lower and upper values for the two bounds.
     */
    public int minConstraint;
    public int maxConstraint;
    public boolean dirty;
    /**
     * A value of -1 in minSize or maxSize makes measure use the incoming min or max width instead.
     */
    public int minSize;
    public int maxSize;

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        this.refreshBounds(scope); // 刷新尺寸边界

        int maxVal = this.minSize;
        // Equal bounds fix the width, so the child is not asked.
        if (maxVal == this.maxSize) return maxVal;

        int w = measurable.maxIntrinsicWidth(i);

        int minVal = this.minSize;
        int maxSize = this.maxSize;

        // The child's width is raised to minSize, then cut to maxSize: with bounds 20..100, a
        // child reporting 150 gives 100 and one reporting 10 gives 20.
        int result = w < minVal ? minVal : w;
        return result > maxSize ? maxSize : result;
    }

    public StyledSizeNode() {
    }

    @Override
    public final boolean isLookahead() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The value stored under CONSTRAINTS is used twice: here as a TextMeasurerFactory that
        // builds the measurer, and in the measure paths as Constraints.
        Constraints constraints = (Constraints) NodeAccess.get(this, NodeKeys.CONSTRAINTS);

        ResolvedStyle sourceState = this.style;

        StyleSet styleSet = BridgeClient.requireNode(this).environment;

        this.resolvedStyle = StyleResolver.resolve(sourceState, styleSet);

        TextStyle textStyle = this.getResolvedStyle().textStyle;
        DefaultFontFamily fontFamily = textStyle.fontFamily;

        FontWeight fontWeight = textStyle.fontWeight;
        // A missing weight falls back to FontWeight.DEFAULT, a missing style to 0 and missing
        // synthesis to 0xFFFF.
        if (fontWeight == null) fontWeight = FontWeight.DEFAULT;

        FontStyle fontStyle = textStyle.fontStyle;
        int styleValue = (fontStyle != null) ? fontStyle.value : 0;

        FontSynthesis synthesis = textStyle.synthesis;
        int synthesisValue = (synthesis != null) ? synthesis.value : 0xFFFF;

        this.measurer = ((TextMeasurerFactory) constraints).create(fontFamily, fontWeight, styleValue, synthesisValue);

        NodeTask registerTask = new NodeTask(0);
        registerTask.node = this;
        VarHandle.storeStoreFence();
        NodeRegistry.register(this, registerTask);

        this.dirty = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.measurer = null;
        this.dirty = false;
    }

    @Override
    public final void refresh() {
        // The NodeTask is registered only while a measurer exists, that is between onAttach and
        // onDetach; dirty is set either way.
        if (this.measurer != null) {
            NodeTask createTask = new NodeTask(1);
            createTask.node = this;
            VarHandle.storeStoreFence();
            NodeRegistry.register(this, createTask);
        }
        this.dirty = true;
        ConfigAckHelper.markDirty(this);
    }

    public final void updateSizeBounds(MeasureScope scope, ResolvedStyle resolved, Constraints constraints) {
        // Three dimensions of the text layout, at indices 0 to 2, feed both bounds.
        TextMeasureResult result = TextMeasure.layoutText(resolved, scope, constraints, 3, true);
        TextLayout layout = result.layout;

        float layoutMaxLineWidth = layout.getDimension(0);
        float textWidth = layout.getDimension(1);
        float textHeight = layout.getDimension(2);

        this.minSize = ConfigAckHelper.resolveBound(layoutMaxLineWidth, textWidth, textHeight, this.minConstraint, 1);
        this.maxSize = ConfigAckHelper.resolveBound(layoutMaxLineWidth, textWidth, textHeight, this.maxConstraint, Integer.MAX_VALUE);
    }

    public final void refreshBounds(IntrinsicMeasureScope intrinsicMeasureScope) {
        if (this.dirty) {
            ResolvedStyle resolvedStyle = this.getResolvedStyle();
            Constraints constraints = (Constraints) NodeAccess.get(this, NodeKeys.CONSTRAINTS);
            this.updateSizeBounds(intrinsicMeasureScope, resolvedStyle, constraints);
            this.dirty = false;
        }

        int minVal = this.minSize;
        // A negative minSize becomes 0 and a maxSize of -1 becomes Integer.MAX_VALUE, so after any
        // intrinsic query the -1 fallback in measure no longer applies.
        this.minSize = minVal < 0 ? 0 : minVal;

        int maxVal = this.maxSize;
        this.maxSize = maxVal == -1 ? Integer.MAX_VALUE : maxVal;
    }

    public final ResolvedStyle getResolvedStyle() {
        ResolvedStyle result = this.resolvedStyle;
        // Thrown before onAttach or after onDetach, while resolvedStyle is null.
        if (result == null) throw StringFormat.error("Resolved style is not set.");
        return result;
    }

    @Override
    public final void invalidateLayout() {
        this.dirty = true;
        ConfigAckHelper.markDirty(this);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long packedConstraints) {
        if (this.dirty) {
            ResolvedStyle currentStyle = this.getResolvedStyle();
            Constraints constraints = (Constraints) NodeAccess.get(this, NodeKeys.CONSTRAINTS);

            this.updateSizeBounds(scope, currentStyle, constraints);

            this.dirty = false;
        }

        int minSize = this.minSize;
        int varsize;

        // Each bound goes through ConfigAckHelper.clamp with the incoming min and max width; only
        // a -1 bound skips that and takes the constraint directly.
        if (minSize == -1) {
            varsize = ConstraintsUtil.minWidth(packedConstraints);
        } else {
            int clampedMin = ConfigAckHelper.clamp(minSize, ConstraintsUtil.minWidth(packedConstraints), ConstraintsUtil.maxWidth(packedConstraints));
            varsize = clampedMin;
        }

        int maxsize;
        int maxSize = this.maxSize;
        if (maxSize == -1) {
            maxsize = ConstraintsUtil.maxWidth(packedConstraints);
        } else {
            int clampedMax = ConfigAckHelper.clamp(maxSize, ConstraintsUtil.minWidth(packedConstraints), ConstraintsUtil.maxWidth(packedConstraints));
            maxsize = clampedMax;
        }

        long varConstraints = ConstraintsUtil.copyWith(packedConstraints, 0, 0, varsize, maxsize, 3);
        Placeable placeable = measurable.measure(varConstraints);

        int measuredWidth = placeable.width;
        int measuredHeight = placeable.height;

        // The placeable is stored on the applier and published by the fence before scope.layout
        // receives it.
        LayoutApplier applyLayoutAction = new LayoutApplier(2);
        applyLayoutAction.layoutNode = placeable;
        VarHandle.storeStoreFence();

        // The reported size is the child's own measured size, with no alignment lines.
        return scope.layout(measuredWidth, measuredHeight, EmptyMap.ALIGNMENTS, applyLayoutAction);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        this.refreshBounds(scope); // 刷新尺寸边界

        int minVal = this.minSize;
        int maxVal = this.maxSize;

        // Equal bounds decide the width without measuring the child.
        if (minVal == maxVal) return minVal;

        int w = measurable.minIntrinsicWidth(i);

        int result = w < minVal ? minVal : w;
        return result > maxVal ? maxVal : result;
    }

    @Override
    public final void onContextChanged() {
        ResolvedStyle sourceState = this.style;

        StyleSet styleSet = BridgeClient.requireNode(this).environment;

        // The style is re-resolved, but the measurer created in onAttach is kept.
        this.resolvedStyle = StyleResolver.resolve(sourceState, styleSet);
        this.dirty = true;
        ConfigAckHelper.markDirty(this);
    }

}
