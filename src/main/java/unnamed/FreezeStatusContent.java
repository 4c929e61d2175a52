/*
 * Composable item content for one app entry, drawn in one of two layouts chosen by the enabled
 * field: a compact column with the icon above centred texts, or a row of icon, text column and
 * checkbox. Every layout node is built by the same sequence: compute a measure policy, read the
 * compound key hash and the local map, materialize the modifier, start a reusable node, create it
 * or reuse it, then apply policy, locals, key hash and modifier. A frozen entry dims its icon to
 * 0.45 alpha, and the selected flag drives the checkbox state. Click actions and semantics are
 * remembered objects, rebuilt only when host or entry change or when nothing is remembered yet.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;

public final class FreezeStatusContent implements Lambda3 {
    /**
     * Chooses the layout: true gives the compact column, false the row.
     */
    public boolean enabled;
    public AppEntry item;
    /**
     * Sets the checkbox On or Off and, in the compact layout, takes precedence over every other
     * status text.
     */
    public boolean selected;
    public AppRow statusInfo;
    public boolean showSwitch;
    public AppListView host;
    /**
     * Passed to the checkbox as its boolean argument in both layouts.
     */
    public boolean checked;

    /**
     * scope must be an ItemScope, composer a ComposeComposer and changed an Integer;
     * itemScope.getClass throws on a null scope. Every path returns the unit value.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        NodeSetter setModifier = UiConstants.SET_MODIFIER;
        NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
        NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        boolean enabled = this.enabled;
        AppEntry appEntry = this.item;
        String title = appEntry.label;
        String name = appEntry.packageName;
        boolean locked = appEntry.frozen;
        boolean selected = this.selected;
        AppRow statusInfo = this.statusInfo;
        boolean showSwitch = this.showSwitch;
        AppListView host = this.host;
        MainActivity activity = host.activity;
        boolean checked = this.checked;
        ItemScope itemScope = (ItemScope) scope;
        ComposeComposer composable = (ComposeComposer) composer;
        int changedFlags = (Integer) changed;
        DialogButtons iconStyle = DialogButtons.INSTANCE;
        BoxAlign tintSource = UiConstants.CENTER;
        itemScope.getClass();
        // Work runs according to bit 0 and whether (changed & 0x11) differs from 16; otherwise the
        // whole item group is skipped.
        if (composable.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            NodeFactory nodeFactory = UiNode.NODE_FACTORY;
            ComposerEmptySlot emptySlot = SharedPool.POOL;
            if (enabled) {
                // Compact layout: icon above the texts
                composable.startReplaceGroup(1073793519);
                // The outer column fills the maximum width, which is passed through widthRange
                // with 126; children are spaced 6 apart and centred horizontally.
                LayoutElement containerLayout = Sizing.FILL_MAX_WIDTH;
                ElementModifier modifier1 = Sizing.widthRange(containerLayout, 126.0f, 0.0f, 2);
                HorizontalAlign alignment = UiConstants.CENTER_HORIZONTALLY;
                ColumnPolicy spacing = Columns.columnPolicy(ObjectUtils.spacedBy(6.0f), alignment, composable, 54);
                // The key hash, the local map and the materialized modifier are captured before
                // the node starts and applied to it afterwards in this order; each nested node
                // below repeats this sequence.
                int hashCodeRow = Long.hashCode(composable.compoundKeyHash);
                LocalMap stateRef = composable.currentLocalMap();
                ElementModifier modifier2 = ModeValidator.materialize(composable, modifier1);
                UiNodeCompanion.INSTANCE.getClass();
                composable.startReusableNode();
                // inserting means this slot is being composed for the first time, so a node is
                // created; otherwise the existing node is reused and only updated.
                if (composable.inserting) {
                    composable.createNode(nodeFactory);
                } else {
                    composable.useNode();
                }
                NodeUpdater.apply(setMeasurePolicy, composable, spacing);
                NodeUpdater.apply(setLocalMap, composable, stateRef);
                StringFormat.applyKeyHash(hashCodeRow, composable, setKeyHash, composable);
                NodeUpdater.apply(setModifier, composable, modifier2);
                // The icon container is a full-width box that aligns its content to the top
                // centre; the checkbox below is aligned inside it as well.
                BoxPolicy iconPainter = Boxes.boxPolicy(UiConstants.TOP_CENTER, false);
                int hashCodeIcon = Long.hashCode(composable.compoundKeyHash);
                LocalMap stateRef1 = composable.currentLocalMap();
                ElementModifier modifier3 = ModeValidator.materialize(composable, containerLayout);
                composable.startReusableNode();
                if (composable.inserting) {
                    composable.createNode(nodeFactory);
                } else {
                    composable.useNode();
                }
                NodeUpdater.apply(setMeasurePolicy, composable, iconPainter);
                NodeUpdater.apply(setLocalMap, composable, stateRef1);
                StringFormat.applyKeyHash(hashCodeIcon, composable, setKeyHash, composable);
                NodeUpdater.apply(setModifier, composable, modifier3);
                // Frozen entries draw the icon at 0.45 alpha and all others at full opacity.
                ElementModifier modifier4 = Graphics.alpha(emptyModifier, locked ? 0.45f : 1.0f);
                BoxPolicy tintPainter = Boxes.boxPolicy(tintSource, false);
                int hashCodeText = Long.hashCode(composable.compoundKeyHash);
                LocalMap stateRef2 = composable.currentLocalMap();
                ElementModifier modifier5 = ModeValidator.materialize(composable, modifier4);
                composable.startReusableNode();
                if (composable.inserting) {
                    composable.createNode(nodeFactory);
                } else {
                    composable.useNode();
                }
                NodeUpdater.apply(setMeasurePolicy, composable, tintPainter);
                NodeUpdater.apply(setLocalMap, composable, stateRef2);
                StringFormat.applyKeyHash(hashCodeText, composable, setKeyHash, composable);
                NodeUpdater.apply(setModifier, composable, modifier5);
                // Throws if name is null before it reaches render.
                name.getClass();
                // Renders the icon for this package through the activity, passing 48 where the row
                // layout passes 0.
                iconStyle.render(activity, name, 48.0f, composable, 3456, 0);
                // Closes the dimmed box, while the icon container stays open for the optional
                // checkbox.
                composable.endGroup(true);
                // Each branch opens a replace group with its own key, and the empty branch still
                // opens and closes one, so the group structure stays balanced whichever way
                // showSwitch goes.
                if (showSwitch) {
                    composable.startReplaceGroup(474660247);
                    SwitchState toggleState = selected ? SwitchState.On : SwitchState.Off;
                    // The non-short-circuit | makes both changed calls run every time; the action
                    // is rebuilt when either argument changed or when nothing is remembered yet.
                    boolean changedHost = composable.changed(host) | composable.changed(appEntry);
                    Object actionObj = composable.rememberedValue();
                    if (changedHost || actionObj == emptySlot) {
                        // Runner kind 7 is bound to host and entry, and the fence publishes both
                        // fields before the runner is remembered.
                        UiActionRunner runner = new UiActionRunner(7);
                        actionObj = runner;
                        runner.controller = host;
                        runner.target = appEntry;
                        VarHandle.storeStoreFence();
                        composable.updateRememberedValue(actionObj);
                    }
                    Action action = (Action) actionObj;
                    BoxAlign corner = UiConstants.TOP_END;
                    // A checkbox of size 28, placed at the icon box's top-end corner.
                    Toggles.checkbox(toggleState, action, Sizing.size(BoxAligner.INSTANCE.align(emptyModifier, corner), 28.0f), null, checked, composable, 0, 8);
                    composable.endGroup(false);
                } else {
                    composable.startReplaceGroup(1829841578);
                    composable.endGroup(false);
                }
                // Closes the icon container, so the texts that follow belong to the outer column.
                composable.endGroup(true);
                title.getClass();
                LocalKey textStylesKey = TextStylesLocal.LOCAL;
                TextStyleSpec textStyle = ((TextStyles) composable.consume(textStylesKey)).primaryStyle();
                // The title uses the theme's primary style and an explicit text alignment; the row
                // layout passes no style for its title.
                TextViews.text(title, null, 0L, 0L, null, 0L, TextAlignValue.of(3), 0L, 2, false, 2, 0, textStyle, composable, 0, 24960, 109566);
                // Precedence is selected, then frozen, then available, then the
                // external-restriction label. Example: an entry that is both frozen and selected
                // shows the selected label.
                String statusText = selected ? "已选择" : locked ? "已冻结" : statusInfo.available ? "可用" : "外部限制";
                // The status line uses the secondary style and the palette's secondary colour.
                TextStyleSpec value = (TextStyleSpec) ((TextStyles) composable.consume(textStylesKey)).secondaryStyle.getValue();
                long statusColor = ((Palette) composable.consume(ThemeLocal.COLORS)).secondaryColor();
                TextViews.text(statusText, null, statusColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, value, composable, 0, 24960, 110586);
                // Closes the outer column and then the replace group.
                composable.endGroup(true);
                composable.endGroup(false);
            } else {
                // Row layout: icon, texts and switch side by side
                composable.startReplaceGroup(1075052212);
                // The row fills the maximum width, with children 12 apart and centred vertically.
                LayoutElement containerLayout = Sizing.FILL_MAX_WIDTH;
                VerticalAlign iconColor = UiConstants.CENTER_VERTICALLY;
                RowPolicy boxLayout = Rows.rowPolicy(ObjectUtils.spacedBy(12.0f), iconColor, composable, 54);
                int hashCodeRow = Long.hashCode(composable.compoundKeyHash);
                LocalMap stateRef = composable.currentLocalMap();
                ElementModifier modifier1 = ModeValidator.materialize(composable, containerLayout);
                UiNodeCompanion.INSTANCE.getClass();
                composable.startReusableNode();
                if (composable.inserting) {
                    composable.createNode(nodeFactory);
                } else {
                    composable.useNode();
                }
                NodeUpdater.apply(setMeasurePolicy, composable, boxLayout);
                NodeUpdater.apply(setLocalMap, composable, stateRef);
                StringFormat.applyKeyHash(hashCodeRow, composable, setKeyHash, composable);
                NodeUpdater.apply(setModifier, composable, modifier1);
                // Frozen entries are dimmed to 0.45 here as well, as in the compact layout.
                ElementModifier modifier2 = Graphics.alpha(emptyModifier, locked ? 0.45f : 1.0f);
                BoxPolicy tintPainter = Boxes.boxPolicy(tintSource, false);
                int hashCodeIcon = Long.hashCode(composable.compoundKeyHash);
                LocalMap stateRef1 = composable.currentLocalMap();
                ElementModifier modifier3 = ModeValidator.materialize(composable, modifier2);
                composable.startReusableNode();
                if (composable.inserting) {
                    composable.createNode(nodeFactory);
                } else {
                    composable.useNode();
                }
                NodeUpdater.apply(setMeasurePolicy, composable, tintPainter);
                NodeUpdater.apply(setLocalMap, composable, stateRef1);
                StringFormat.applyKeyHash(hashCodeIcon, composable, setKeyHash, composable);
                NodeUpdater.apply(setModifier, composable, modifier3);
                // Throws if name is null before it reaches render.
                name.getClass();
                iconStyle.render(activity, name, 0.0f, composable, 3072, 4);
                composable.endGroup(true);
                // The text column takes all remaining width (weight 1, fill true), so the checkbox
                // stays at the end; its texts are 3 apart and start-aligned.
                WeightModifier fill = new WeightModifier(1.0f, true);
                ColumnPolicy spacer = Columns.columnPolicy(ObjectUtils.spacedBy(3.0f), UiConstants.START, composable, 6);
                int hashCodeText = Long.hashCode(composable.compoundKeyHash);
                LocalMap stateRef2 = composable.currentLocalMap();
                ElementModifier modifier4 = ModeValidator.materialize(composable, fill);
                composable.startReusableNode();
                if (composable.inserting) {
                    composable.createNode(nodeFactory);
                } else {
                    composable.useNode();
                }
                NodeUpdater.apply(setMeasurePolicy, composable, spacer);
                NodeUpdater.apply(setLocalMap, composable, stateRef2);
                StringFormat.applyKeyHash(hashCodeText, composable, setKeyHash, composable);
                NodeUpdater.apply(setModifier, composable, modifier4);
                title.getClass();
                String applicationName = title;
                long unspecified = 0;
                TextViews.text(applicationName, null, unspecified, unspecified, null, unspecified, null, unspecified, 2, false, 1, 0, null, composable, 0, 24960, 241662);
                LocalKey textStylesKey = TextStylesLocal.LOCAL;
                TextStyles styles = (TextStyles) composable.consume(textStylesKey);
                TextStyleSpec value = (TextStyleSpec) styles.secondaryStyle.getValue();
                LocalKey colorsKey = ThemeLocal.COLORS;
                // The package name and then the status detail both use the secondary style and the
                // secondary colour.
                TextViews.text(name, null, ((Palette) composable.consume(colorsKey)).secondaryColor(), 0L, null, 0L, null, 0L, 2, false, 1, 0, value, composable, 0, 24960, 110586);
                String subtitle = statusInfo.detail;
                TextStyles subtitleStyles = (TextStyles) composable.consume(textStylesKey);
                TextStyleSpec subtitleStyle = (TextStyleSpec) subtitleStyles.secondaryStyle.getValue();
                TextViews.text(subtitle, null, ((Palette) composable.consume(colorsKey)).secondaryColor(), 0L, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composable, 0, 24960, 110586);
                composable.endGroup(true);
                // The checkbox state follows selected; the checkbox is sized 48 and carries
                // semantics from a remembered lambda bound to the entry.
                SwitchState toggle = selected ? SwitchState.On : SwitchState.Off;
                ElementModifier modifier = Sizing.size(emptyModifier, 48.0f);
                boolean itemChanged = composable.changed(appEntry);
                Object semanticsObj = composable.rememberedValue();
                // The semantics lambda is rebuilt only when the entry changes or on first
                // composition, so other recompositions keep the same instance.
                if (itemChanged || semanticsObj == emptySlot) {
                    SemanticsLambda itemLambda = new SemanticsLambda(2);
                    semanticsObj = itemLambda;
                    itemLambda.entry = appEntry;
                    VarHandle.storeStoreFence();
                    composable.updateRememberedValue(semanticsObj);
                }
                ElementModifier clickModifier = Semantics.semantics(modifier, false, (FloatMapper) semanticsObj);
                boolean changedHost = composable.changed(host) | composable.changed(appEntry);
                Object action = composable.rememberedValue();
                // The row layout uses runner kind 8 instead of 7, bound to the same host and
                // entry.
                if (changedHost || action == emptySlot) {
                    UiActionRunner runner = new UiActionRunner(8);
                    action = runner;
                    runner.controller = host;
                    runner.target = appEntry;
                    VarHandle.storeStoreFence();
                    composable.updateRememberedValue(action);
                }
                Toggles.checkbox(toggle, (Action) action, clickModifier, null, checked, composable, 0, 8);
                // Closes the row and then the replace group.
                composable.endGroup(true);
                composable.endGroup(false);
            }
        } else {
            // Skipping keeps everything composed for this item last time.
            composable.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
