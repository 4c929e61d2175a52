/*
 * Implements a three-argument composable body whose kind picks one of four dialog contents,
 * reading its captured values from first, second and third. Each body runs only when
 * composer.shouldExecute allows it, and otherwise skips to the group end; every path returns
 * UnitValue.INSTANCE. State objects and callbacks are cached through successive rememberedValue
 * and updateRememberedValue calls, each call using the next slot in turn. SharedPool.POOL marks a
 * slot that was never written, and a cached value is rebuilt when the inputs checked by changed or
 * changedInstance differ. Kind 0 filters and picks high-risk apps, kind 1 shows a text dump with
 * three buttons, kind 2 draws one tab toggle, and any other value lists tags to choose from.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Composable content bodies; kind selects which one runs.
public final class DialogLambda implements Function3 {
    /**
     * Fixed at construction. Values 0, 1 and 2 pick their own case, and every other value falls to
     * the default tag-list body.
     */
    public final int kind;
    // Fields stored from captured variables.
    public Object first;
    public Object second;
    public Object third;

    public DialogLambda(int kind) {
        this.kind = kind;
    }


    /**
     * scopeArg is the column or row scope, composerArg the composer, and changedArg an Integer bit
     * mask. Its bit 1 and its bits under mask 17 decide whether the body runs: a value of 16
     * passes false as the second argument, and 17 passes true.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each rememberedValue result is compared by identity against this pool object to find a
        // slot that has not been filled yet.
        ObjectPool pool = SharedPool.POOL;
        switch (kind) {
            case 0: {
                // Kind 0 reads the full high-risk list from first, the ui object from second
                // (later passed to the list and button callbacks) and the set that seeds the
                // selection from third.
                List<AppRiskItem> highRisks = (List<AppRiskItem>) first;
                HighRiskUi ui = (HighRiskUi) second;
                Set<String> allowedApps = (Set<String>) third;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changedValue = (int) changedArg;
                // Calling getClass here throws NullPointerException at once if the scope is null.
                columnScope.getClass();
                if (composer.shouldExecute(changedValue & 1, (changedValue & 17) != 16)) {
                    Object localObj = composer.rememberedValue();
                    if (localObj == pool) {
                        // selected is seeded from allowedApps only on first composition. A later
                        // change to third does not reset it.
                        localObj = ComposeStates.State(allowedApps);
                        composer.updateRememberedValue(localObj);
                    }
                    MutableBooleanState selected = (MutableBooleanState) localObj;
                    localObj = composer.rememberedValue();
                    if (localObj == pool) {
                        // The search text starts empty, so on the first run every item is visible.
                        localObj = ComposeStates.State("");
                        composer.updateRememberedValue(localObj);
                    }
                    MutableBooleanState search = (MutableBooleanState) localObj;
                    localObj = composer.rememberedValue();
                    if (localObj == pool) {
                        // lastError starts empty; the block below shows its text only once it is
                        // non-blank.
                        localObj = ComposeStates.State("");
                        composer.updateRememberedValue(localObj);
                    }
                    MutableBooleanState lastError = (MutableBooleanState) localObj;
                    localObj = composer.rememberedValue();
                    if (localObj == pool) {
                        // closing starts false. SaveAction later receives this same state object
                        // as confirmed.
                        localObj = ComposeStates.State(false);
                        composer.updateRememberedValue(localObj);
                    }
                    MutableBooleanState closing = (MutableBooleanState) localObj;
                    // The query is trimmed and lower-cased with Locale.ROOT so that matching does
                    // not depend on the device locale. For example, "  Cam " becomes "cam".
                    String cleanQuery = StringUtils.trim((String) search.getValue()).toString();
                    Locale locale = Locale.ROOT;
                    locale.getClass();
                    cleanQuery = cleanQuery.toLowerCase(locale);
                    cleanQuery.getClass();
                    // The non-short-circuit | makes both changed calls run on every pass.
                    boolean changed = composer.changed(highRisks) | composer.changed(cleanQuery);
                    Object visible = composer.rememberedValue();
                    // The visible list is rebuilt when the list or the cleaned query changes. An
                    // empty query keeps every item. Otherwise an item stays when its lower-cased
                    // label, or failing that its lower-cased package name, contains the query; for
                    // example, the label "Camera" matches "cam".
                    if (changed || visible == pool) {
                        ArrayList<AppRiskItem> tempList = new ArrayList<>();
                        visible = tempList;
                        for (Object item0 : highRisks) {
                            AppRiskItem appInfo = (AppRiskItem) item0;
                            boolean matched;
                            if (cleanQuery.length() == 0) {
                                matched = true;
                            } else {
                                matched = false;
                                String value = appInfo.label;
                                Locale rootLocale = Locale.ROOT;
                                rootLocale.getClass();
                                value = value.toLowerCase(rootLocale);
                                value.getClass();
                                if (StringUtils.contains(value, cleanQuery)) {
                                    matched = true;
                                } else {
                                    value = appInfo.packageName.toLowerCase(rootLocale);
                                    value.getClass();
                                    if (StringUtils.contains(value, cleanQuery)) {
                                        matched = true;
                                    }
                                }
                            }
                            if (matched) {
                                tempList.add((AppRiskItem) item0);
                            }
                        }

                        composer.updateRememberedValue(visible);
                    }
                    List<AppRiskItem> visibleApps = (List<AppRiskItem>) visible;
                    boolean locked = !((Boolean) closing.getValue());

                    boolean activeLocked;
                    // While closing is false, activeLocked is the negation of the LOADING
                    // composition local, and once closing is true it is forced to false. The two
                    // branches open groups with different keys, and each is closed right away.
                    if (locked) {
                        composer.startGroup(1544468207);
                        activeLocked = !((Boolean) composer.consume(CompositionLocals.LOCAL_LOADING));
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(633875398);
                        composer.endGroup(false);
                        activeLocked = false;
                    }
                    Components comp = Components.INSTANCE;
                    comp.text("风险由用户自行承担", true, composer, 438, 0);
                    comp.text("仅勾选需要放行的应用。保存不直接冻结，已有标签规则仍可生效；取消不修改列表。",
                        false, composer, 390, 2);
                    // Both branches open a group, and the break only skips the second startGroup,
                    // so the single endGroup after the block closes whichever group was opened.
                    selectedBlock: {
                        if (!StringUtils.isBlank(((String) lastError.getValue()))) {
                            composer.startGroup(1544474621);
                            comp.text((String) lastError.getValue(), true, composer, 432, 0);
                            break selectedBlock;
                        }
                        composer.startGroup(634105671);
                    }
                    composer.endGroup(false);
                    String searchTerm = (String) search.getValue();
                    localObj = composer.rememberedValue();
                    // The search setter is remembered with no change check because it only holds
                    // the search state object, which keeps its identity across runs.
                    if (localObj == pool) {
                        localObj = new SetterLambda(5);
                        ((SetterLambda) localObj).target = (MutableBooleanState) search;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(localObj);
                    }
                    comp.textField((String) searchTerm, (FloatMapper) localObj, null, activeLocked, composer, 24624, 4);
                    int size0 = ((Set) selected.getValue()).size();
                    int size1 = visibleApps.size();
                    int size2 = highRisks.size();
                    // Builds the counter line from the selected count, the visible count and the
                    // total count, so 3 selected with 5 of 12 shown gives "已选 3 个 · 显示 5 / 12".
                    String label = StringFormat.startString("已选 ", size0, " 个 · 显示 ", size1, " / ").append(size2).toString();
                    comp.text(label, false, composer, 384, 2);
                    listBlock: {
                        // An empty filter result adds a hint text inside its own group. The lazy
                        // column below is still emitted in both cases.
                        if (visibleApps.isEmpty()) {
                            composer.startGroup(1544482497);
                            comp.text("没有匹配的高危应用。可尝试应用名称或完整包名。",
                                false, composer, 390, 2);
                            break listBlock;
                        }
                        composer.startGroup(634353671);
                    }
                    composer.endGroup(false);
                    // The list gets a minimum size of 64 and a maximum of 280 through sizeIn.
                    ElementModifier heightLimited = SizeModifiers.sizeIn(SizeModifiers.DEFAULT, 64.0F, 280.0F);
                    // The row content lambda is rebuilt when the visible list instance,
                    // activeLocked or ui changes. It also receives the selected state, and the
                    // lastError state under the name keywordState.
                    changed = composer.changedInstance(visibleApps) | composer.changed(activeLocked) | composer.changedInstance(ui);
                    localObj = composer.rememberedValue();
                    if (changed || localObj == pool) {
                        localObj = new ListContentLambda(0);
                        ((ListContentLambda) localObj).items = visibleApps;
                        ((ListContentLambda) localObj).locked = activeLocked;
                        ((ListContentLambda) localObj).scope = ui;
                        ((ListContentLambda) localObj).selectedState = selected;
                        ((ListContentLambda) localObj).keywordState = lastError;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(localObj);
                    }
                    ComposeStates.lazyColumn(heightLimited, null, null, null, null, null, false, null, (FloatMapper) localObj, composer, 6, 510);
                    changed = composer.changedInstance(ui);
                    Object item1 = composer.rememberedValue();
                    if (changed || item1 == pool) {
                        // SaveAction is rebuilt only when ui changes. The state objects it holds
                        // are remembered once and never replaced, so they need no change check of
                        // their own.
                        var callback0 = new SaveAction(0);
                        callback0.scope = ui;
                        callback0.confirmed = closing;
                        callback0.selected = selected;
                        callback0.keyword = lastError;
                        item1 = callback0;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(item1);
                    }
                    Action action = (Action) item1;
                    changed = composer.changedInstance(ui);
                    item1 = composer.rememberedValue();
                    if (changed || item1 == pool) {
                        var callback1 = new CancelAction(0);
                        callback1.scope = ui;
                        item1 = callback1;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(item1);
                    }
                    // The save button gets both the save and cancel callbacks, together with
                    // activeLocked.
                    comp.button(("保存放行"), action, ((Action) item1), activeLocked, composer, 24582, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Kind 1 reads an AppListView from first, the dump text from second and a Runnable
            // from third.
            case 1: {
                AppListView view = (AppListView) first;
                String dump = (String) second;
                Runnable action = (Runnable) third;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changedValue = (int) changedArg;
                columnScope.getClass();
                boolean flag = false;
                // flag is always false, so this condition is the same as the one in the other
                // cases.
                if (composer.shouldExecute(changedValue & 1, (changedValue & 17) != 16 ? true : flag)) {
                    // The dump text goes into a MessageContent, which is wrapped by rememberLambda
                    // under a fixed key and shown through Overlay.show.
                    MessageContent content = new MessageContent(3);
                    content.message = dump;
                    VarHandle.storeStoreFence();
                    Overlay.show(null, ObjectUtils.rememberLambda(1163488014, content, composer), composer, 48);
                    Components buttons = Components.INSTANCE;
                    boolean changed = composer.changedInstance(view) | composer.changed(dump);
                    Object item0 = composer.rememberedValue();
                    if (changed || item0 == pool) {
                        // The copy callback is rebuilt when the view instance or the dump text
                        // changes.
                        var callback0 = new UiActionTask(2);
                        callback0.host = view;
                        callback0.text = dump;
                        item0 = callback0;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(item0);
                    }
                    Action ui = (Action) item0;
                    DefaultModifier sizeWrap2 = SizeModifiers.DEFAULT;
                    buttons.actionButton("复制本体恢复命令", ui, false, false, sizeWrap2, composer, 221190, 12);
                    changed = composer.changedInstance(view) | composer.changedInstance(action);
                    item0 = composer.rememberedValue();
                    if (changed || item0 == pool) {
                        // The confirm-and-freeze callback is rebuilt when the view or the Runnable
                        // instance changes.
                        var callback0 = new RestoreConfirmAction(22);
                        callback0.screen = view;
                        callback0.action = action;
                        item0 = callback0;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(item0);
                    }
                    buttons.actionButton((("已确认外部恢复，冻结本体")),
                        ((Action) item0),
                        false, true, sizeWrap2, composer, 224262, 4);
                    // The dialog holder is fetched on every run, and a null holder throws at
                    // getClass. Its dismissDialog method reference is rebuilt only when the holder
                    // instance changes.
                    DialogStateHolder dialogs = view.activity.miuix();
                    dialogs.getClass();
                    changed = composer.changedInstance(dialogs);
                    item0 = composer.rememberedValue();
                    if (changed || item0 == pool) {
                        item0 = new MethodReference(0, dialogs, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 22);
                        composer.updateRememberedValue(item0);
                    }
                    buttons.actionButton(("取消"), ((Action) ((ActionFunction) item0)), false, false, sizeWrap2, composer, 221190, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                // Kind 2 reads the tab key from first, a state holding a Set of tab keys from
                // second and a Boolean state from third.
                String tabKey = (String) first;
                MutableBooleanState hidden = (MutableBooleanState) second;
                MutableBooleanState enabled = (MutableBooleanState) third;
                RowScope columnScope = (RowScope) scopeArg;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changedValue = (int) changedArg;
                columnScope.getClass();
                boolean flag = false;
                if (composer.shouldExecute(changedValue & 1, (changedValue & 17) != 16 ? true : flag)) {
                    // The toggle state and enabled flag are recomputed from the two states on
                    // every run; no slot is remembered here.
                    // The set holds the hidden tabs, so a hidden tab shows unchecked.
                    ToggleState checked = ((Set) hidden.getValue()).contains(tabKey) ? ToggleState.Off : ToggleState.On;
                    boolean enabledFlag = !((Boolean) enabled.getValue());
                    Toggle.toggleable(checked, null, null, null, enabledFlag, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // The default body reads a TagManager from first, the list of tags from second and
                // a payload set from third.
                TagManager manager = (TagManager) first;
                ArrayList<AppTag> allTags = (ArrayList<AppTag>) second;
                Set payload = (Set) third;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changedValue = (int) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(changedValue & 1, (changedValue & 17) != 16)) {
                    // Builds a layout node by hand: a measure policy, the composite key hash, the
                    // current composition locals and a materialized modifier are prepared before
                    // the node group opens.
                    MeasurePolicy layoutMeasure = ComposeLayouts.rememberLayout(ObjectUtils.ROOT_KEY, Components.DEFAULT_POLICY, composer, 0);

                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high
                    // and low halves.
                    int layoutKey = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ElementModifier baseModifier = BridgeClient.materialize(composer, EmptyModifier.INSTANCE);
                    ComposeNodes.INSTANCE.getClass();
                    composer.startNodeGroup();
                    // A new node is created only while the composer is inserting new content.
                    // Otherwise the existing node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(Components.SET_POLICY, composer, layoutMeasure);
                    Updater.set(Components.SET_LOCAL_MAP, composer, locals);
                    Integer layoutKey1 = layoutKey;
                    Updater.set(Components.SET_HASH, composer, layoutKey1);
                    Updater.init(composer);
                    Updater.set(Components.SET_MODIFIER, composer, baseModifier);

                    // Each pass of the loop below reads its own slot inside this group, so every
                    // tag keeps its own cached callback.
                    composer.startGroup(-1556508929);
                    int size = allTags.size();
                    for (int i = 0; i < size; i++) {
                        AppTag tag = allTags.get(i);
                        String title = tag.name;
                        // The description is the package count followed by a fixed suffix, for
                        // example "4 个应用" for four packages.
                        String tagDescription = tag.packages.size() + " 个应用";
                        // A tag's selection callback is rebuilt when the manager, the payload or
                        // that tag instance changes.
                        boolean changed = composer.changedInstance(manager) | composer.changedInstance(payload) | composer.changedInstance(tag);
                        Object item1 = composer.rememberedValue();
                        if (changed || item1 == pool) {
                            TagSelectionAction select = new TagSelectionAction(11);
                            select.manager = manager;
                            select.payload = payload;
                            select.tag = tag;
                            item1 = select;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(item1);
                        }
                        ListItems.item(null, title, null, tagDescription, null, null, null, null, (Action) item1, false, composer, 0, 32245);
                    }
                    composer.endGroup(false);
                    Components comp = Components.INSTANCE;
                    // The create-tag callback is rebuilt when the manager or payload instance
                    // changes.
                    boolean changed = composer.changedInstance(manager) | composer.changedInstance(payload);
                    Object item2 = composer.rememberedValue();
                    if (changed || item2 == pool) {
                        TabActionTask action1 = new TabActionTask(2);
                        action1.state = manager;
                        action1.payload = payload;
                        item2 = action1;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(item2);
                    }
                    comp.actionButton(("新建标签并加入"), ((Action) item2), false, false, null, composer, 196614, 28);
                    // Closes the node group opened by startNodeGroup. The create-tag button
                    // therefore sits inside the node, while the cancel button below sits outside
                    // it.
                    composer.endGroup(true);
                    changed = composer.changedInstance(manager);
                    Object item3 = composer.rememberedValue();
                    if (changed || item3 == pool) {
                        // The dismiss method reference on the manager is rebuilt only when the
                        // manager instance changes.
                        UiCommandTask callback = new UiCommandTask(0, manager, TagManager.class, "dismiss", "dismiss()V", 0, 0, 11);
                        composer.updateRememberedValue(callback);
                        item3 = callback;
                    }
                    comp.actionButton(("取消"), ((Action) (ActionFunction) item3), false, false, null, composer, 196614, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
