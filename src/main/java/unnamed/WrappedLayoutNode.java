/*
 * Wraps a LayoutNode as its outer layer. measure runs the node's measure policy, and placeAt
 * notifies the measure pass. drawContent draws each attached child and can outline the node's
 * bounds, and hitTest walks the children from last to first. Intrinsic sizes come from the tab
 * state holder's current IntrinsicSizes, using the target node's density and layout direction.
 * Alignment lines come from the node handle when one exists, otherwise from a remeasure of the
 * node's measure pass.
 */
package unnamed;

public final class WrappedLayoutNode extends LayoutWrapper {
    public TailNode delegate;
    public NodeHandleImpl nodeHandle;
    /**
     * Shared by every instance and set up once in the static block, with stroke width 1 for the
     * bounds outline.
     */
    public static final PaintBuilder outlinePaint = PaintFactory.create();

    static {
        outlinePaint.setColor(ColorValue.DEFAULT_OUTLINE);
        outlinePaint.setStrokeWidth(1.0f);
        outlinePaint.setStyle(1);
    }

    public WrappedLayoutNode(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    public final void ensureNodeHandle() {
        // Created lazily; getNodeHandle returns null until this has run.
        if (nodeHandle == null) nodeHandle = new NodeHandleImpl(this);
    }

    @Override
    public final NodeHandle getNodeHandle() {
        return nodeHandle;
    }

    @Override
    public final NodeBase getDelegate() {
        return delegate;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        TabStateHolder holder = layoutNode.getTabState();
        IntrinsicSizes sizes = holder.getCurrentState();
        LayoutNode target = (LayoutNode) holder.target;
        return sizes.minIntrinsicHeight(target.spec.density, target.getLayoutDirection(), i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        TabStateHolder holder = layoutNode.getTabState();
        IntrinsicSizes sizes = holder.getCurrentState();
        LayoutNode target = (LayoutNode) holder.target;
        return sizes.maxIntrinsicHeight(target.spec.density, target.getLayoutDirection(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        TabStateHolder holder = layoutNode.getTabState();
        IntrinsicSizes sizes = holder.getCurrentState();
        LayoutNode target = (LayoutNode) holder.target;
        return sizes.maxIntrinsicWidth(target.spec.density, target.getLayoutDirection(), i);
    }

    @Override
    public final void hitTest(HitTestScope scope, long packedOffset, HitTestState out, int kind, boolean skipIfStopped) {
        LayoutNode key = this.layoutNode;

        boolean isHit = false;
        // A point outside the node still counts as a hit when kind is 1 and its distance is
        // finite. Clearing the sign bit and comparing below 0x7f800000 is true only for finite
        // floats, rejecting infinity and NaN. Such a hit passes skipIfStopped as false to the
        // children.
        if (scope.containsTarget(key)) {
            if (isInside(packedOffset)) {
                isHit = true;
            } else if (kind == 1 && (Float.floatToRawIntBits(distanceTo(packedOffset, getSize())) & 0x7fffffff) < 0x7f800000) {
                skipIfStopped = false;
                isHit = true;
            }
        }
        if (isHit) {
            // out.depth is restored after the child loop, so the children's hit testing leaves it
            // as it was on entry.
            int restoreDepth = out.depth;
            NodeList children = key.getChildren();
            Object[] items = children.items;
            // Children are visited from last to first. The loop stops once a child leaves a result
            // with a negative, finite, non-NaN X that scope.shouldStop does not reject.
            for (int i = children.size - 1; i >= 0; i--) {
                LayoutNode child = (LayoutNode) items[i];
                if (child.isAttached()) {
                    scope.hitChild(child, packedOffset, out, kind, skipIfStopped);
                    long value = out.getValue();
                    if (PointerMath.getX(value) < 0F && PointerMath.isFinite(value) && !PointerMath.isNaN(value) && !scope.shouldStop(out, child)) break;
                }
            }
            out.depth = restoreDepth;
        }
    }

    @Override
    public final void placeAt(long packedOffset, float zIndex, FloatMapper layerBlock) {
        placeSelf(packedOffset, zIndex, layerBlock);
        // placed is read after placeSelf; if it is still false, the measure pass is told the node
        // was placed.
        if (!this.placed) this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final void drawContent(DrawScope drawScope, DrawContext drawContext) {
        LayoutNode key = this.layoutNode;

        OwnerContext owner = OwnerUtils.ownerOf(key);
        NodeList children = key.getChildren();
        Object[] items = children.items;
        int length = children.size;
        for (int i = 0; i < length; i++) {
            LayoutNode child = (LayoutNode) items[i];
            // Attached children draw in list order, so later children draw over earlier ones.
            if (child.isAttached()) child.draw(drawScope, drawContext);
        }

        if (((DebugOwner) owner).getShowLayoutBounds()) {
            long size = this.size;
            // The packed size holds width in the high 32 bits and height in the low 32. A 100 by
            // 50 node gives the rect 0.5,0.5 to 99.5,49.5, keeping the 1-pixel stroke inside the
            // bounds.
            int x = (int)(size >> 32);
            int y = (int)(size & 0xFFFFFFFFL);
            drawScope.drawRect(0.5f, 0.5f, x - 0.5f, y - 0.5f, WrappedLayoutNode.outlinePaint);
        }
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        int calculateAlignmentLine;
        NodeHandleImpl handle = this.nodeHandle;
        if (handle != null) {
            return handle.calculateAlignmentLine(alignmentLine);
        }
        
        MeasurePass pass = this.layoutNode.layoutDelegate.measurePass;
        AlignmentState alignment = pass.alignment;
        // Before placement, the pass is flagged: needsMeasure while measuring, plus both
        // layout-pending flags when alignment comes from the parent; otherwise needsLayout.
        if (!pass.placed) {
            if (pass.state.kind == NodeState.Measuring) {
                alignment.needsMeasure = true;
                if (alignment.fromParent) {
                    pass.layoutPending = true;
                    pass.layoutPendingForAlignment = true;
                }
            } else {
                alignment.needsLayout = true;
            }
        }

        IntrinsicMeasureScope measureScope = pass.getScope();
        boolean wasInAlignment = measureScope.inAlignment;
        // inAlignment is set only for the remeasure, then restored to its earlier value rather
        // than to false, so a nested query keeps the outer state.
        measureScope.inAlignment = true;

        pass.remeasure();
        measureScope.inAlignment = wasInAlignment;

        Integer line = (Integer) alignment.lines.get(alignmentLine);
        if (line != null) {
            calculateAlignmentLine = line.intValue();
        } else {
            // A line the node did not report yields Integer.MIN_VALUE.
            calculateAlignmentLine = Integer.MIN_VALUE;
        }
        return calculateAlignmentLine;
    }

    @Override
    public final Placeable measure(long constraints) {
        measureInternal(constraints);
        LayoutNode key = this.layoutNode;
        NodeList children = key.getDirectChildren();
        Object[] items = children.items;
        int length = children.size;
        for (int i = 0; i < length; i++) {
            LayoutNode child = (LayoutNode) items[i];
            MeasurePass measurePass = child.layoutDelegate.measurePass;
			// Each direct child's measuredByParent is reset to NotUsed before the policy runs, so
			// no value from an earlier pass remains when the policy measures children.
			measurePass.measuredByParent = UsageKind.NotUsed;
        }
        // The policy receives this wrapper as its scope, and the wrapper itself is returned as the
        // Placeable.
        applyResult(key.measurePolicy.measure(this, key.getLayoutDirection(), constraints));
        afterMeasure();
        
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        TabStateHolder holder = layoutNode.getTabState();
        IntrinsicSizes sizes = holder.getCurrentState();
        LayoutNode target = (LayoutNode) holder.target;
        return sizes.minIntrinsicWidth(target.spec.density, target.getLayoutDirection(), i);
    }
}
