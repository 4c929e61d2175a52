/*
 * Composable body chosen by variant: variant 0 draws a member picker for a tag (search field,
 * count caption, filtered app list and a button row), and every other variant draws an optional
 * title and subtitle coloured by an enabled flag. Inputs come from the public fields, cast per
 * variant, plus the scope, composer and changed-bits arguments of invoke. Each branch either runs
 * its body against the composer or, when shouldExecute returns false, calls skipToGroupEnd.
 * Remembered state and callback lambdas are created on the first pass or when their inputs change,
 * and are otherwise reused from the composer.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RuleEditorComposable implements TriFunction {
    /**
     * These slots change type with variant: for 0, first is the AppTag, second the SelectionSet,
     * third the result list, fourth the TagManager and flag the adding mode; otherwise first and
     * third are the title and subtitle strings, second and fourth their ColorPairs, and flag the
     * enabled state. Any other types make invoke throw ClassCastException.
     */
    public boolean flag;
    public Object first;
    public Object second;
    public Serializable third;
    public Object fourth;
    public final int variant;

    public RuleEditorComposable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                {
                    AppTag tag = (AppTag) first;
                    boolean adding = flag;
                    SelectionSet selected = (SelectionSet) second;
                    ArrayList results = (ArrayList) third;
                    TagManager manager = (TagManager) fourth;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    ComposeComposer cmp = (ComposeComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // When neither bit of 6 is set in changed, the scope's change state is added
                    // first, as 4 if cmp reports it changed and 2 if not, before shouldExecute
                    // decides.
                    if ((changed & 6) == 0) {
                        changed |= cmp.changed(scope) ? 4 : 2;
                    }
                    if (cmp.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        String tagId = tag.uuid;
                        Boolean addingKey = adding;
                        SlotTableReader reader = cmp.reader;
                        int group = reader.currentGroup;
                        Object joined = KeyUtils.joinKey(
                                group < reader.currentEnd ? reader.groupObjectKey(reader.groups, group) : null,
                                tagId, addingKey);
                        // The movable group is keyed by the tag uuid and the adding mode. These
                        // are joined with the key the reader holds at the current group when one
                        // exists, and wrapped in a CompositeKey if joinKey returns null. A
                        // different tag or mode therefore gets its own remembered state.
                        cmp.startMovableGroup(-1315079076, joined == null ? new CompositeKey(tagId, addingKey) : joined);
                        // rememberedValue takes no key, so the slots below are told apart only by
                        // the order of these calls. That order is query (starting as ""), picked,
                        // the filtered list, then the callbacks, and it must stay the same on
                        // every pass.
                        Object rememberedQuery = cmp.rememberedValue();
                        EmptyMarker empty = ComposerEmptySlot.POOL;
                        if (rememberedQuery == empty) {
                            rememberedQuery = ComposeFactories.createState("");
                            cmp.updateRememberedValue(rememberedQuery);
                        }
                        MutableBooleanState query = (MutableBooleanState) rememberedQuery;
                        Object rememberedPicked = cmp.rememberedValue();
                        if (rememberedPicked == empty) {
                            // Picked starts as a one-time copy of the selection's members taken on
                            // the first pass; later changes to selected do not reach it.
                            // Set.copyOf rejects null elements and does not keep the LinkedHashSet
                            // order.
                            rememberedPicked = ComposeFactories.createState(Set.copyOf((LinkedHashSet) selected.members));
                            cmp.updateRememberedValue(rememberedPicked);
                        }
                        MutableBooleanState picked = (MutableBooleanState) rememberedPicked;
                        boolean queryChanged = cmp.changed((String) query.getValue());
                        Object rememberedVisible = cmp.rememberedValue();
                        // The filtered list is rebuilt only on the first pass or when the query
                        // text differs from the last pass; otherwise the remembered list is
                        // reused.
                        if (queryChanged || rememberedVisible == empty) {
                            // Example: a query of " NO " trims and lowercases to "no". An item
                            // labelled "Notes" is then kept by its label, and an item whose label
                            // lacks "no" is still kept if its package name contains it.
                            String trimmed = StringUtils.trim((String) query.getValue()).toString();
                            String needle = trimmed.toLowerCase(Locale.ROOT);
                            // A fresh list on each rebuild gives visible a new identity, which
                            // changedInstance(visible) below detects so the list content is
                            // recreated.
                            ArrayList filtered = new ArrayList<>();
                            rememberedVisible = filtered;
                            int size = results.size();
                            int index = 0;
                            // Keep items whose name or id contains the query, ignoring case.
                            while (index < size) {
                                Object element = results.get(index);
                                index++;
                                AppItem item = (AppItem) element;
                                String name = item.label.toLowerCase(Locale.ROOT);
                                if (!StringUtils.contains(name, needle)) {
                                    String id = item.packageName.toLowerCase(Locale.ROOT);
                                    if (!StringUtils.contains(id, needle)) {
                                        continue;
                                    }
                                }
                                filtered.add(element);
                            }
                            cmp.updateRememberedValue(rememberedVisible);
                        }
                        List visible = (List) rememberedVisible;
                        UiModifier columnModifier = PaddingModifiers.paddingSymmetric(
                                PaddingModifiers.paddingWith(SizeModifiers.FILL_WIDTH, scope), 16.0F, 0.0F, 2);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(ObjectUtils.TOP, UiKit.ALIGN_START, cmp, 0);
                        // The compound key hash for this position is later stored on the column
                        // node as its composite hash.
                        int hash = Long.hashCode(cmp.compoundKeyHash);
                        LocalMap localMap = cmp.currentLocalMap();
                        UiModifier materialized = CommonHelpers.materializeModifier(cmp, columnModifier);
                        // The column node is created with UiLayoutNode.CONSTRUCTOR while the
                        // composer is inserting and reused otherwise. Its measure policy, local
                        // map and hash are set before finishSetters, and its modifier after.
                        cmp.startReusableNode();
                        boolean inserting = cmp.inserting;
                        NodeFactory constructor = UiLayoutNode.CONSTRUCTOR;
                        if (inserting) {
                            cmp.createNode(constructor);
                        } else {
                            cmp.useNode();
                        }
                        NodeSetter setPolicy = UiKit.SET_MEASURE_POLICY;
                        NodeUpdates.set(setPolicy, cmp, columnPolicy);
                        NodeSetter setLocals = UiKit.SET_LOCAL_MAP;
                        NodeUpdates.set(setLocals, cmp, localMap);
                        Integer boxedHash = hash;
                        NodeSetter setHash = UiKit.SET_COMPOSITE_HASH;
                        NodeUpdates.set(setHash, cmp, boxedHash);
                        NodeUpdates.finishSetters(cmp);
                        NodeSetter setModifier = UiKit.SET_MODIFIER;
                        NodeUpdates.set(setModifier, cmp, materialized);
                        UiKit widgets = UiKit.INSTANCE;
                        String queryText = (String) query.getValue();
                        Object onQueryChange = cmp.rememberedValue();
                        if (onQueryChange == empty) {
                            // The callback holds only the query state as its target, so it is
                            // created once and never rebuilt.
                            SetterLambda setter = new SetterLambda(10);
                            onQueryChange = setter;
                            setter.target = query;
                            // The fence keeps the lambda's field stores from being reordered after
                            // the store that saves it into the slot; each later callback repeats
                            // this pattern.
                            VarHandle.storeStoreFence();
                            cmp.updateRememberedValue(onQueryChange);
                        }
                        widgets.searchField(queryText, (FloatMapper) onQueryChange, null, false, cmp, 24624, 12);
                        // The caption combines the size of the picked set with the number of items
                        // left visible after filtering.
                        widgets.caption(CodegenHelpers.concat("\u5df2\u9009 ", ((Set) picked.getValue()).size(),
                                " \u4e2a \u00b7 \u5f53\u524d\u663e\u793a ", visible.size(), " \u4e2a"), false, cmp, 384, 2);
                        UiModifier listModifier = new WeightModifier(1.0F, true).then(SizeModifiers.FILL_BOTH);
                        InsetValues listPadding = PaddingModifiers.defaultPadding(1);
                        SpacedArrangement listSpacing = ObjectUtils.spacedBy(12.0F);
                        // Bitwise | rather than || runs all five changed checks on every pass,
                        // even after an earlier one has returned true.
                        boolean listChanged = cmp.changedBoolean(adding) | cmp.changedInstance(tag)
                                | cmp.changedInstance(manager) | cmp.changedInstance(selected)
                                | cmp.changedInstance(visible);
                        Object listContent = cmp.rememberedValue();
                        if (listChanged || listContent == empty) {
                            // The list content captures the filtered items, mode, tag, manager,
                            // selection and picked state, and is rebuilt when any checked input
                            // changes.
                            ListContentLambda content = new ListContentLambda(2);
                            listContent = content;
                            content.items = visible;
                            content.adding = adding;
                            content.tag = tag;
                            content.manager = manager;
                            content.selection = selected;
                            content.selectedState = picked;
                            VarHandle.storeStoreFence();
                            cmp.updateRememberedValue(listContent);
                        }
                        ComposeFactories.verticalList(listModifier, null, listPadding, listSpacing, null, null, false, null,
                                (FloatMapper) listContent, cmp, 24960, 490);
                        // The button row is a second reusable node, spaced by 8 and centred
                        // vertically, built the same way as the column inside it.
                        RowPolicy rowPolicy = Rows.rowPolicy(ObjectUtils.spacedBy(8.0F), UiKit.ALIGN_CENTER_VERTICAL, cmp, 6);
                        int rowHash = Long.hashCode(cmp.compoundKeyHash);
                        LocalMap rowLocals = cmp.currentLocalMap();
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        UiModifier rowModifier = CommonHelpers.materializeModifier(cmp, emptyModifier);
                        cmp.startReusableNode();
                        if (cmp.inserting) {
                            cmp.createNode(constructor);
                        } else {
                            cmp.useNode();
                        }
                        NodeUpdates.set(setPolicy, cmp, rowPolicy);
                        NodeUpdates.set(setLocals, cmp, rowLocals);
                        CodegenHelpers.setCompositeHash(rowHash, cmp, setHash, cmp);
                        NodeUpdates.set(setModifier, cmp, rowModifier);
                        boolean managerChanged = cmp.changedInstance(manager);
                        Object onCancel = cmp.rememberedValue();
                        // The cancel callback holds only the manager, so it is rebuilt only when
                        // the manager instance changes.
                        if (managerChanged || onCancel == empty) {
                            ManagerLambda cancel = new ManagerLambda(0);
                            onCancel = cancel;
                            cancel.manager = manager;
                            VarHandle.storeStoreFence();
                            cmp.updateRememberedValue(onCancel);
                        }
                        widgets.actionButton("\u53d6\u6d88", (Action) onCancel, false, false, new WeightModifier(1.0F, true), cmp, 196614, 12);
                        // Adding mode shows two submit buttons, MemberSubmitLambda variants 0 and
                        // 1, each holding manager, tag and picked and rebuilt when manager or tag
                        // changes. Edit mode shows one save button built from manager, tag and
                        // selection. Each branch sits in a replace group with its own key.
                        if (adding) {
                            cmp.startReplaceGroup(-2139285798);
                            boolean addChanged = cmp.changedInstance(manager) | cmp.changedInstance(tag);
                            Object onAdd = cmp.rememberedValue();
                            if (addChanged || onAdd == empty) {
                                MemberSubmitLambda add = new MemberSubmitLambda(0);
                                onAdd = add;
                                add.manager = manager;
                                add.tag = tag;
                                add.selectedState = picked;
                                VarHandle.storeStoreFence();
                                cmp.updateRememberedValue(onAdd);
                            }
                            widgets.actionButton("\u4ec5\u6dfb\u52a0", (Action) onAdd, false, false, new WeightModifier(1.0F, true), cmp, 196614, 12);
                            boolean freezeChanged = cmp.changedInstance(manager) | cmp.changedInstance(tag);
                            Object onAddAndFreeze = cmp.rememberedValue();
                            if (freezeChanged || onAddAndFreeze == empty) {
                                MemberSubmitLambda addAndFreeze = new MemberSubmitLambda(1);
                                onAddAndFreeze = addAndFreeze;
                                addAndFreeze.manager = manager;
                                addAndFreeze.tag = tag;
                                addAndFreeze.selectedState = picked;
                                VarHandle.storeStoreFence();
                                cmp.updateRememberedValue(onAddAndFreeze);
                            }
                            widgets.actionButton("\u6dfb\u52a0\u5e76\u51bb\u7ed3", (Action) onAddAndFreeze, false, true,
                                    new WeightModifier(1.0F, true), cmp, 199686, 4);
                            cmp.endGroup(false);
                        } else {
                            cmp.startReplaceGroup(-761734904);
                            boolean saveChanged = cmp.changedInstance(manager) | cmp.changedInstance(tag)
                                    | cmp.changedInstance(selected);
                            Object onSave = cmp.rememberedValue();
                            if (saveChanged || onSave == empty) {
                                TagMemberLambda save = new TagMemberLambda(10);
                                onSave = save;
                                save.manager = manager;
                                save.tag = tag;
                                save.selection = selected;
                                VarHandle.storeStoreFence();
                                cmp.updateRememberedValue(onSave);
                            }
                            widgets.actionButton("\u4fdd\u5b58\u6210\u5458", (Action) onSave, false, true,
                                    new WeightModifier(1.0F, true), cmp, 199686, 4);
                            cmp.endGroup(false);
                        }
                        // Groups close in the reverse of their opening order: the replace group,
                        // then the row node (true), a spacer of height 12 inside the column, the
                        // column node (true), and finally the movable group keyed by the tag.
                        cmp.endGroup(true);
                        MixedHelpers.spacer(cmp, SizeModifiers.height(emptyModifier, 12.0F));
                        cmp.endGroup(true);
                        cmp.endGroup(false);
                    } else {
                        cmp.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String title = (String) first;
                    ColorPair titleColors = (ColorPair) second;
                    boolean enabled = flag;
                    String subtitle = (String) third;
                    ColorPair subtitleColors = (ColorPair) fourth;
                    ComposeComposer cmp = (ComposeComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Title and subtitle each get their own replace group. A null text still opens
                    // and closes an empty group under a different key, so a text appearing or
                    // disappearing swaps one group for another.
                    if (cmp.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        if (title != null) {
                            cmp.startReplaceGroup(1952867786);
                            // Title size comes from the typography local's titleStyle state, with
                            // EMPHASIZED weight, and the colour is the pair's enabled or disabled
                            // colour depending on the flag.
                            long fontSize = ((TextStyleSpec) ((TextStyles) cmp.consume(TypographyLocals.LOCAL_TYPOGRAPHY))
                                    .titleStyle.getValue()).span.fontSize;
                            FontWeightValue weight = FontWeightValue.EMPHASIZED;
                            TextComponents.text(title, null, enabled ? titleColors.enabledColor : titleColors.disabledColor,
                                    fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, cmp, 1572864, 0, 262058);
                            cmp.endGroup(false);
                        } else {
                            cmp.startReplaceGroup(1953086243);
                            cmp.endGroup(false);
                        }
                        if (subtitle != null) {
                            cmp.startReplaceGroup(1953135130);
                            // The subtitle uses bodyStyle's font size and no explicit weight, and
                            // is coloured by the same enabled rule.
                            long fontSize = ((TextStyles) cmp.consume(TypographyLocals.LOCAL_TYPOGRAPHY))
                                    .bodyStyle().span.fontSize;
                            TextComponents.text(subtitle, null,
                                    enabled ? subtitleColors.enabledColor : subtitleColors.disabledColor,
                                    fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, cmp, 0, 0, 262122);
                            cmp.endGroup(false);
                        } else {
                            cmp.startReplaceGroup(1953307459);
                            cmp.endGroup(false);
                        }
                    } else {
                        cmp.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
