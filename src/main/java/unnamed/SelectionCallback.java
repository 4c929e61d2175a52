/*
 * Implements a single-argument callback whose behaviour depends on kind, using six untyped slots
 * and one boolean flag that the creator fills in. Kind 1 takes a Float drag delta and drives a
 * clamped position with two boolean latches and feedback at each end stop. Kind 0 takes new
 * text-layout coordinates, refreshes toolbar and handle visibility for the current selection mode,
 * and pushes updated geometry to the active input session. Any other kind fills a lazy column with
 * header rows and one row per entry of a member list.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SelectionCallback implements FloatMapper {
    /**
     * Means something different per kind: the reversed range in kind 1, the gate that lets kind 0
     * go past storing coordinates, and the must-approve flag for the member list.
     */
    public boolean reversed;
    public Object owner;
    public Object check;
    public Object tools;
    public Object results;
    public Object toolbar;
    public final int kind;

    public SelectionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.kind) {
            case 1 -> {
                final var inverted0 = this.reversed;
                final var fireSubmit0 = (MutableFloat) this.owner;
                final var leftIndex = (FloatAnimatable) this.check;
                final var rightIndex = (FloatAnimatable) this.tools;
                final var rightSwitch = (MutableBooleanState) this.results;
                final var leftSwitch = (MutableBooleanState) this.toolbar;
                // Half of each drag delta is added to the raw position, which is not clamped
                // itself. Only the copy in rightIndex is limited to 0..21, or to -21..0 when
                // reversed.
                leftIndex.setFloat((Float) p / 2f + leftIndex.getFloat());
                rightIndex.setFloat(inverted0 ? ConfigAckHelper.coerceIn(leftIndex.getFloat(), -21f, 0f) : ConfigAckHelper.coerceIn(leftIndex.getFloat(), 0f, 21f));
                // Near the middle of a side the right switch is released; elsewhere inside a side the left one.
                float first = rightIndex.getFloat();
                // The bands are tested in this order, so a value in -11..-10 or 10..11 releases
                // rightSwitch even though it also lies in the wider side bands.
                if (!(-11f <= first && first <= -10f)) {
                    float second = rightIndex.getFloat();
                    if (!(10f <= second && second <= 11f)) {
                        float third = rightIndex.getFloat();
                        if (!(-20f <= third && third <= -1f)) {
                            float fourth = rightIndex.getFloat();
                            if (!(1f <= fourth && fourth <= 20f)) {
                                // At an end stop: give feedback once and latch both switches.
                                if (!(Boolean) leftSwitch.getValue()) {
                                    // Values that reach here lie less than 1 from a stop. Feedback
                                    // fires only while leftSwitch is false and only at the exact
                                    // stop value: 22 at the low end and 21 at the high end.
                                    // Example, not reversed: starting from 0, a delta of 42 moves
                                    // the position to 21, so perform(21) runs and both switches
                                    // latch. A later drag back into 1..20 clears leftSwitch and
                                    // rearms the feedback.
                                    if (inverted0 && rightIndex.getFloat() == -21f || !inverted0 && rightIndex.getFloat() == 0f) {
                                        ((FeedbackTarget) fireSubmit0).perform(22);
                                        Boolean latched = Boolean.TRUE;
                                        leftSwitch.setValue(latched);
                                        rightSwitch.setValue(latched);
                                        return UnitValue.INSTANCE;
                                    }
                                    if (inverted0 && rightIndex.getFloat() == 0f || !inverted0 && rightIndex.getFloat() == 21f) {
                                        ((FeedbackTarget) fireSubmit0).perform(21);
                                        Boolean latched = Boolean.TRUE;
                                        leftSwitch.setValue(latched);
                                        rightSwitch.setValue(latched);
                                        return UnitValue.INSTANCE;
                                    }
                                }
                                return UnitValue.INSTANCE;
                            }
                        }
                        leftSwitch.setValue(Boolean.FALSE);
                        return UnitValue.INSTANCE;
                    }
                }
                rightSwitch.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 0 -> {
                final var fireSubmit1 = (SelectionOwner) this.owner;
                final var autoFreezeEnabled = fireSubmit1.showCursorHandle;
                final var inverted1 = this.reversed;
                final var buttons = (SelectionCheck) this.check;
                final var mainComponent = (SelectionTools) this.tools;
                final var callback = (SelectionResults) this.results;
                final var component = (ToolbarState) this.toolbar;
                // The new coordinates are stored on the owner, and on the layout result when one
                // exists, before the flag check, so they are kept even when the rest is skipped.
                final var cursor = fireSubmit1.coordinates = (TextCursor) p;
                final var range = fireSubmit1.layoutResult();
                if (range != null) {
                    range.innerCoordinates = cursor;
                }
                if (!inverted1) {
                    return UnitValue.INSTANCE;
                } else {
                    // In Selection mode the toolbar shows only while toolbarVisible is true and
                    // the check is active, and the cursor handle flag follows whether the
                    // selection is collapsed. In Cursor mode only that flag is updated.
                    if (fireSubmit1.handleState() == SelectionMode.Selection) {
                        if ((Boolean) fireSubmit1.toolbarVisible.getValue() && ((ActiveCheck) buttons).isActive()) {
                            mainComponent.showToolbar();
                        } else {
                            mainComponent.hideToolbar();
                        }
                        boolean enabledUp = RootShell.isHandleShown(mainComponent, true);
                        fireSubmit1.startHandleVisible.setValue(enabledUp);
                        boolean enabledDown = RootShell.isHandleShown(mainComponent, false);
                        fireSubmit1.endHandleVisible.setValue(enabledDown);
                        autoFreezeEnabled.setValue(PackedTextRange.isCollapsed(callback.selection));
                    } else if (fireSubmit1.handleState() == SelectionMode.Cursor) {
                        autoFreezeEnabled.setValue(RootShell.isHandleShown(mainComponent, true));
                    }
                    CollectionUtils.notifyFocusedRect(fireSubmit1, callback, component);
                    var range2 = fireSubmit1.layoutResult();
                    if (range2 != null) {
                        StateSlot freeze = fireSubmit1.inputSession;
                        // Layout is pushed only when there is a live input session, focus,
                        // attached inner coordinates and decoration coordinates. A null or
                        // detached one skips the push without error.
                        if (freeze != null && fireSubmit1.hasFocus()) {
                            var start_cursor = range2.innerCoordinates;
                            if (start_cursor != null) {
                                if (start_cursor.isAttached()) {
                                    var end_cursor = range2.decorationCoordinates;
                                    if (end_cursor != null) {
                                        var s0 = range2.textLayout;
                                        CoordinatesCallback fromObject = new CoordinatesCallback(7);
                                        fromObject.coordinates = start_cursor;
                                        // The fence publishes the filled-in field before the
                                        // object is handed to another call.
                                        VarHandle.storeStoreFence();
                                        var end_handle = ObjectUtils.boundsInWindow(start_cursor);
                                        var start_handle = start_cursor.boundingBoxOf(end_cursor, false);
                                        // Only the session that is still current may receive the new layout.
                                        if (ObjectUtils.areEqual((StateSlot) freeze.holder.current.get(), freeze)) {
                                            freeze.listener.updateLayout(callback, component, s0, fromObject, end_handle, start_handle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
            default -> {
                List entries = (List) this.owner;
                boolean mustApprove = this.reversed;
                AppTag tag = (AppTag) this.check;
                TagManager tagManager = (TagManager) this.tools;
                SelectionSet memberSelection = (SelectionSet) this.results;
                MutableBooleanState isAfterTouch = (MutableBooleanState) this.toolbar;
                ColumnBuilder forEachIndexed = (ColumnBuilder) p;

                // Rows are added in call order: the instructions, selection tools and selection
                // instructions always come first, then an empty-results row only when entries is
                // empty, then the entries themselves.
                RecoveryActionsComposable instructions = new RecoveryActionsComposable(1);
                instructions.flag = mustApprove;
                instructions.target = tag;
                VarHandle.storeStoreFence();
                ColumnBuilder.addItem(forEachIndexed, "member-instructions", new KeyedLambda(201712593, true, instructions), 2);
                SortHideDialogAction toolsContent = new SortHideDialogAction(4);
                toolsContent.first = tagManager;
                toolsContent.second = memberSelection;
                toolsContent.third = entries;
                toolsContent.fourth = isAfterTouch;
                VarHandle.storeStoreFence();
                ColumnBuilder.addItem(forEachIndexed, "selection-tools", new KeyedLambda(342812808, true, toolsContent), 2);
                ColumnBuilder.addItem(forEachIndexed, "selection-instructions", CollectionUtils.selectionInstructions, 2);
                if (entries.isEmpty()) {
                    ColumnBuilder.addItem(forEachIndexed, "empty-results", CollectionUtils.emptyResults, 2);
                }

                // One lazy row per result, with its own key and content type.
                KeySelector keySelector = new KeySelector(15);
                // The key, content type and row content lambdas each hold the same entries list
                // and index into it.
                int size = entries.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(9);
                keyLambda.selector = keySelector;
                keyLambda.items = entries;
                VarHandle.storeStoreFence();
                ItemTypeLambda typeLambda = new ItemTypeLambda(1);
                typeLambda.items = entries;
                VarHandle.storeStoreFence();
                AppRowContent rowContent = new AppRowContent();
                rowContent.items = entries;
                rowContent.tagManager = tagManager;
                rowContent.links = memberSelection;
                rowContent.dialogKey = isAfterTouch;
                VarHandle.storeStoreFence();
                KeyedLambda rowLambda = new KeyedLambda(802480018, true, rowContent);
                // With no entries the interval has size 0, so only the fixed rows and the
                // empty-results row appear.
                forEachIndexed.intervals.add(size, new LazyInterval(keyLambda, typeLambda, rowLambda));
                return UnitValue.INSTANCE;
            }
        }
    }
}
