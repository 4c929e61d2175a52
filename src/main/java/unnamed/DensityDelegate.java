/*
 * Placement context whose density, font scale, layout direction and parent width come from a
 * target chosen by kind: kind 0 treats target as a Coordinator, every other kind as a
 * ComposeHostView. For kind 0, resolveAlignment finds an alignment line's position. It uses the
 * line's own resolver if there is one; otherwise it walks from the target coordinator outward
 * through getOuter until a coordinator has a cached value or computes one. A value found that way
 * is translated into the target's coordinates. Every other kind returns the offset unchanged.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DensityDelegate extends PlacementContext {
    public Object target;
    /**
     * Set once in the constructor: 0 selects the Coordinator casts and any other value the
     * ComposeHostView casts, so a target of the wrong type throws ClassCastException.
     */
    public final int kind;

    @Override
    public final float densityValue() {
        switch (this.kind) {
            case 0:
                return ((Coordinator) this.target).densityValue();
            default:
                return ((ComposeHostView) this.target).getDensity().densityValue();
        }
    }

    @Override
    public final float fontScaleValue() {
        switch (this.kind) {
            case 0:
                return ((Coordinator) this.target).fontScaleValue();
            default:
                return ((ComposeHostView) this.target).getDensity().fontScaleValue();
        }
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        switch (this.kind) {
            case 0:
                return ((Coordinator) this.target).getLayoutDirection();
            default:
                return ((ComposeHostView) this.target).getComposeLayoutDirection();
        }
    }

    @Override
    public final int getParentWidth() {
        switch (this.kind) {
            case 0:
                return ((Coordinator) this.target).getMeasuredWidth();
            default:
                // For a host view, the parent width is the root node's width from its measure
                // pass.
                return ((ComposeHostView) this.target).getRoot().layoutDelegate.measurePass.width;
        }
    }

    /**
     * Returns the line's position relative to the target coordinator, or the given offset when
     * none is found. Example: with no resolver and placingForAlignment set, the walk is skipped
     * and offset comes back unchanged.
     */
    @Override
    public float resolveAlignment(AlignmentKey line, float offset) {
        switch (this.kind) {
            case 0: {
                // A resolver on the line takes precedence: it receives this context and the boxed
                // offset, and must return a Number.
                Lambda2 resolver = line.resolver;
                if (resolver != null) {
                    offset = ((Number) resolver.invoke(this, offset)).floatValue();
                } else {
                    Coordinator outerCoordinator = (Coordinator) this.target;
                    if (!outerCoordinator.placingForAlignment) {
                        // Mutable holder for the coordinator being visited, so the observer block
                        // built below can capture it.
                        RefHolder currentCoordinator = new RefHolder();
                        currentCoordinator.element = outerCoordinator;
                        // Walks outwards until a coordinator provides a value for the line
                        while (true) {
                            AlignmentTable table = ((Coordinator) currentCoordinator.element).alignmentTable;
                            // NaN means no value, whether the line is absent from the table or
                            // stored there as NaN.
                            float computed = Float.NaN;
                            int index;
                            float cached;
                            // Keys and values are parallel arrays, so the index from the linear
                            // key search selects the cached float.
                            if (table != null && (index = ArrayUtils.indexOf((AlignmentKey[]) table.keys, line)) >= 0) {
                                cached = ((float[]) table.values)[index];
                            } else {
                                cached = Float.NaN;
                            }
                            boolean missing = Float.isNaN(cached);
                            Object current = currentCoordinator.element;
                            // On a cached hit, the read by the target's layout node is recorded,
                            // then the value is converted from the current coordinator's
                            // coordinates to the target's.
                            if (!missing) {
                                ((Coordinator) current).markAlignmentRead(outerCoordinator.getLayoutNode(), line);
                                offset = line.translate(cached, ((Coordinator) currentCoordinator.element).getCoordinates(), outerCoordinator.getCoordinates());
                                return offset;
                            }
                            Coordinator node = (Coordinator) current;
                            // Without a cached value, a coordinator may compute one, but only if
                            // it has a calculator and a filter that accepts this line.
                            Lambda2 alignmentLine = node.alignmentCalculator;
                            if (alignmentLine != null) {
                                FloatMapper filter = node.alignmentFilter;
                                if (filter != null && (Boolean) filter.invoke(line)) {
                                    Coordinator node2 = (Coordinator) currentCoordinator.element;
                                    ScopeMap scopes = node2.alignmentScopes;
                                    // The scope map and the per-line scope are created lazily and
                                    // then reused; the scope's value is refreshed to the current
                                    // measure result every time.
                                    if (scopes == null) {
                                        long[] emptyData = ArraySets.EMPTY;
                                        scopes = new ScopeMap();
                                        node2.alignmentScopes = scopes;
                                    }
                                    Object scopeObject = scopes.get(line);
                                    if (scopeObject == null) {
                                        scopeObject = new AlignmentScope(node2.getMeasureResult(), node2, line);
                                        scopes.put(line, scopeObject);
                                    }
                                    AlignmentScope scope = (AlignmentScope) scopeObject;
                                    scope.value = node2.getMeasureResult();
                                    // With an owner and a snapshot observer, a block holding the
                                    // calculator, the holder and the line is passed to
                                    // observeReads together with the scope and
                                    // ON_ALIGNMENT_CHANGED. Without either one, this step is
                                    // skipped and the table is reread as it stands.
                                    NodeOwner owner = outerCoordinator.getLayoutNode().owner;
                                    if (owner != null) {
                                        SnapshotObserverHost snapshotObserver = ((ComposeHostView) owner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            MultiLambda block = new MultiLambda(6);
                                            block.first = alignmentLine;
                                            block.second = currentCoordinator;
                                            block.third = line;
                                            VarHandle.storeStoreFence();
                                            snapshotObserver.observer.observeReads(scope, Coordinator.ON_ALIGNMENT_CHANGED, block);
                                        }
                                    }
                                    ((Coordinator) currentCoordinator.element).markAlignmentRead(outerCoordinator.getLayoutNode(), line);
                                    // The table is reread after observation; only a non-NaN entry
                                    // ends the walk, otherwise the walk moves outward.
                                    AlignmentTable table2 = ((Coordinator) currentCoordinator.element).alignmentTable;
                                    if (table2 != null) {
                                        int index2 = ArrayUtils.indexOf((AlignmentKey[]) table2.keys, line);
                                        if (index2 >= 0) {
                                            computed = ((float[]) table2.values)[index2];
                                        }
                                    }
                                    if (!Float.isNaN(computed)) {
                                        offset = line.translate(computed, ((Coordinator) currentCoordinator.element).getCoordinates(), outerCoordinator.getCoordinates());
                                        return offset;
                                    }
                                }
                            }
                            Coordinator parentCoordinator = ((Coordinator) currentCoordinator.element).getOuter();
                            // Reaching the outermost coordinator without a value records the read
                            // and returns the offset unchanged.
                            if (parentCoordinator == null) {
                                ((Coordinator) currentCoordinator.element).markAlignmentRead(outerCoordinator.getLayoutNode(), line);
                                return offset;
                            }
                            currentCoordinator.element = parentCoordinator;
                        }
                    }
                }
                return offset;
            }
            default:
                return offset;
        }
    }

    /**
     * The argument becomes kind, and target must later be set to the matching type.
     */
    public DensityDelegate(int kind) {
        this.kind = kind;
    }
}
