/*
 * Turns requests from the tag screens into queued work. Most entry points fill the fields of a
 * small action or task object, fence those stores, and hand the object to the activity's tag task
 * runner, its document task runner or its dialog holder. Pages and pickers get their tag order
 * from collectOrderedTags, which follows the home tab layout and then appends tags the layout does
 * not list. All exports share one slot, activeExportId, which startDocumentExport sets and
 * launchPendingDocumentTask clears, so only one export is open at a time. The capitalized row
 * methods are composable functions: each computes change flags, runs or skips its body, and
 * registers a recompose block that calls it again with the same arguments.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.BaseBundle;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coordinates the tag screens, dialogs, background tag tasks and JSON export/import for the
 * activity. It reads tags and the home tab layout from tagStore, and reads URL-call state from
 * automationStore.
 */
public final class TagManager {
    /**
     * Host activity; every message, dialog, page and background task requested here goes through
     * it.
     */
    public MainActivity activity;
    /**
     * Supplies the tag list, the home tab layout and per-tab modes; showSortAndHideDialog reads it
     * while holding the ManagementStore.class lock.
     */
    public ManagementStore tagStore;
    /**
     * Only asked whether URL calls are enabled, when a URL section first composes its remembered
     * state.
     */
    public AutomationStore automationStore;
    public ActionRunner actionRunner;
    /**
     * Tag whose page restoreSelectedTag reopens; that method resets it to null once no tag with
     * this uuid exists.
     */
    public String selectedTagId;
    /**
     * While true, restoreSelectedTag returns without opening any page.
     */
    public boolean paused;
    /**
     * UUID string of the export currently open, or null. While it is non-null, startDocumentExport
     * refuses to start another export.
     */
    public String activeExportId;
    /**
     * Reset to false together with activeExportId in launchPendingDocumentTask.
     */
    public boolean hasPendingDocument;
    // Import in progress: the checked tags awaiting confirmation, and the busy flag of its task.
    public Object pendingImport;
    public boolean busy;

    /**
     * Casts the stored value to Boolean, so it throws ClassCastException for any other type and
     * NullPointerException when the value is null.
     */
    public static final boolean unboxBoolean(MutableBooleanState mutableBooleanState) {
        return ((Boolean) mutableBooleanState.getValue()).booleanValue();
    }

    /**
     * Builds the short reason shown in error messages. A null message falls back to the simple
     * class name, so a bare NullPointerException yields "NullPointerException".
     */
    public static String describeError(Exception exc) {
        String message = exc.getMessage();
        return message == null ? exc.getClass().getSimpleName() : message;
    }

    /**
     * Counts package names across all tags with duplicates removed. Tags holding {a, b} and {b, c}
     * collect a, b, b, c and return 3. An empty list returns 0.
     */
    public static int countDistinctMembers(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Set packages = ((AppTag) it.next()).packages;
            // Throws NullPointerException right here if a tag has no package set, before anything
            // is appended.
            packages.getClass();
            ListHelpers.appendAll(arrayList, (Iterable) packages);
        }
        return IterableHelpers.toSet(arrayList).size();
    }

    /**
     * Serializes the tags and starts an export whose completion text reports the tag count and the
     * distinct app count. The export is refused if another one is still open.
     */
    public final void exportTags(List list) {
        startDocumentExport(TagCodec.serialize(list), "lightfreeze-tags-", StringFormat.concatParts("已导出 ", list.size(), " 个标签、", countDistinctMembers(list), " 个应用的配置。"));
    }

    /**
     * Queues a save-and-sync task. In this variant the shared task fields hold the tag list, the
     * message string and the clear-selection flag; addAppsToTag fills the same fields with a
     * package set, a tag id and a freeze flag.
     */
    public final void saveTagRules(List tags, String message, boolean clearSelection) {
        TagFreezeTask tagFreezeTask = new TagFreezeTask(1);
        tagFreezeTask.manager = this;
        tagFreezeTask.packagesOrTags = tags;
        tagFreezeTask.freezeOrClear = clearSelection;
        tagFreezeTask.tagIdOrMessage = message;
        // Orders the field stores above ahead of the store that hands the object to another
        // component, so a reader on another thread sees the fields already filled.
        VarHandle.storeStoreFence();
        runTagTask("正在保存标签并同步规则…", tagFreezeTask);
    }

    /**
     * Does nothing while paused. A null selectedTagId, or one that no longer matches any tag,
     * clears the selection and shows the tags overview instead. Otherwise the page opens under the
     * route "tag:" followed by the uuid.
     */
    public final void restoreSelectedTag() {
        if (this.paused) {
            return;
        }
        try {
            AppTag tag = findTagById(this.selectedTagId);
            if (tag == null) {
                this.selectedTagId = null;
                showTagsPage();
                return;
            }
            String name = tag.name;
            name.getClass();
            String route = StringFormat.concatPair("tag:", tag.uuid);
            TagPageContent content = new TagPageContent(0);
            content.group = tag;
            content.owner = this;
            VarHandle.storeStoreFence();
            showTagPage(name, route, new ComposableLambda(2063654205, true, content));
        } catch (RuntimeException e) {
            ComposeLambda composeLambda = new ComposeLambda(14);
            composeLambda.captured = e;
            VarHandle.storeStoreFence();
            showTagPage("标签配置错误", "标签配置错误", new ComposableLambda(-1906046682, true, composeLambda));
        }
    }

    public final void showSortAndHideDialog() {
        try {
            // Keeps insertion order: the four built-in keys come first, then tags in store order.
            // A tag uuid equal to a key that is already present replaces that key's label.
            LinkedHashMap labels = new LinkedHashMap();
            SortedTagList orderRef = new SortedTagList();
            SortedTagList hiddenRef = new SortedTagList();
            // The tag list and both parts of the layout are read in one block on this lock, so
            // they cannot interleave with other code that synchronizes on ManagementStore.class.
            synchronized (ManagementStore.class) {
                for (String key : (List<String>) CollectionUtils.listOfArray(new String[]{"builtin:all", "builtin:managed", "builtin:frozen", "builtin:available"})) {
                    labels.put(key, TagNames.displayName(key));
                }
                ArrayList tagList = this.tagStore.getTagList();
                int size = tagList.size();
                for (int i = 0; i < size; i++) {
                    Object next = tagList.get(i);
                    AppTag appTag = (AppTag) next;
                    labels.put(appTag.uuid, appTag.name);
                }
                // The layout's target holds the tab order and its state holds the hidden keys.
                // Each part is null-checked and placed in its own holder for the dialog to edit.
                List order = (List) this.tagStore.getHomeTabLayout().target;
                order.getClass();
                orderRef.value = IterableHelpers.toMutableList(order);
                Set hidden = (Set) this.tagStore.getHomeTabLayout().state;
                hidden.getClass();
                hiddenRef.value = IterableHelpers.toSet((Iterable) hidden);
            }
            // Reached only after the locked block has finished, so the dialog is requested while
            // no store lock is held.
            DialogStateHolder dialogs = this.activity.miuix();
            dialogs.getClass();
            SortHideDialogAction sortHideDialogAction = new SortHideDialogAction(1);
            sortHideDialogAction.first = this;
            sortHideDialogAction.second = orderRef;
            sortHideDialogAction.third = hiddenRef;
            sortHideDialogAction.fourth = labels;
            VarHandle.storeStoreFence();
            DialogStateHolder.showRequest(dialogs, "排序与隐藏", new ComposableLambda(-914436163, true, sortHideDialogAction));
        } catch (RuntimeException e) {
            // Any RuntimeException shows a message dialog saying the home layout was not changed
            // and asking for a refresh, followed by describeError's text.
            showMessageDialog("无法打开排序与隐藏", "首页布局未被修改。请刷新后重试。\n".concat(describeError(e)));
        }
    }

    /**
     * Passes the tags in home-layout order, plus the tab mode stored under builtin:all, to the
     * overview page at route "tags".
     */
    public final void showTagsPage() {
        ArrayList orderedTags = collectOrderedTags();
        int tabMode = this.tagStore.getTabMode("builtin:all");
        TagsPageAction tagsPageAction = new TagsPageAction();
        tagsPageAction.tags = orderedTags;
        tagsPageAction.manager = this;
        tagsPageAction.tabMode = tabMode;
        VarHandle.storeStoreFence();
        showTagPage("标签", "tags", new ComposableLambda(1915033744, true, tagsPageAction));
    }

    /**
     * Mode 0 never counts as supported. Any other mode needs ready, tabSessionsSupported,
     * tagFollowSupported and ownerRulesSupported. When hasFlag reports 1 it also needs
     * lockSupported, and when hasFlag reports 4 it needs multiTriggerSupported and cardSupported.
     */
    public final String describeTriggerStatus(int mode) {
        boolean supported;
        BaseBundle status = this.activity.tagSystemStatus();
        if (mode == 0) {
            supported = false;
        } else {
            supported = status.getBoolean("ready") && status.getBoolean("tabSessionsSupported") && status.getBoolean("tagFollowSupported") && status.getBoolean("ownerRulesSupported") && (!ModeValidator.hasFlag(mode, 4) || status.getBoolean("multiTriggerSupported")) && ((!ModeValidator.hasFlag(mode, 1) || status.getBoolean("lockSupported")) && (!ModeValidator.hasFlag(mode, 4) || status.getBoolean("cardSupported")));
        }
        // Mode 0 omits the middle sentence. A nonzero mode adds either the "system reports
        // available" sentence or the "save now, update the system module and reboot before
        // automatic runs" sentence. The protection note always ends the text.
        return "当前：" + ModeValidator.modeLabel(mode) + "。" + (mode != 0 ? supported ? "系统已报告所选触发条件可用。" : "可先保存；自动执行前需更新系统模块并重启。" : "") + "媒体与最近任务保护继续有效。";
    }

    /**
     * Every tag task queued in this class passes through here. The action is wrapped in a
     * TagTaskRunner, and the message becomes the progress text of activity.tagTask.
     */
    public final void runTagTask(String message, Action action) {
        MainActivity mainActivity = this.activity;
        TagTaskRunner tagTaskRunner = new TagTaskRunner();
        tagTaskRunner.action = action;
        VarHandle.storeStoreFence();
        mainActivity.tagTask(message, tagTaskRunner);
    }

    /**
     * Renders a list row with a switch that shows selected; clicking the row runs action. The row
     * is enabled unless the UiLocals.disabled value read from composition is true.
     */
    public final void LockOptionRow(String label, boolean selected, Action action, boolean z2, ComposeComposer composeComposer, int changed) {
        composeComposer.startRestartGroup(1633196960);
        // Label bits are computed (4 when changed, 2 when not) only when the caller left bits 6
        // clear, and selected adds 32 or 16. For example, a changed label with an unchanged
        // selected and changed 0 gives 4 | 16 = 20.
        int baseFlags = ((changed & 6) == 0 ? (composeComposer.changed(label) ? 4 : 2) | changed : changed) | (composeComposer.changedBoolean(selected) ? 32 : 16);
        // the last parameter always takes its default
        int flags = ((changed & 384) == 0 ? baseFlags | (composeComposer.changedInstance(action) ? 256 : 128) : baseFlags) | 3072;
        boolean z3 = true;
        // 1171 covers bit 1 and the label, selected, action and z2 fields. The 3072 always
        // contributes 1024, so the body is skipped only when label, selected and action report
        // unchanged (2 + 16 + 128 + 1024 = 1170) and bit 1 is clear.
        if (composeComposer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            composeComposer.startReplaceGroup(1839219604);
            boolean enabled = !((Boolean) composeComposer.consume(UiLocals.disabled)).booleanValue();
            composeComposer.endGroup(false);
            LockSwitchAction lockSwitchAction = new LockSwitchAction();
            lockSwitchAction.checked = selected;
            lockSwitchAction.enabled = enabled;
            VarHandle.storeStoreFence();
            // The shifts move the label change bits and the action change bits into the argument
            // positions that listItem reads.
            UiComponents.listItem(null, label, null, null, null, null, ObjectUtils.rememberLambda(1527407542, lockSwitchAction, composeComposer), null, action, enabled, composeComposer, ((flags << 3) & 112) | 1572864 | ((flags << 21) & 1879048192), 23997);
        } else {
            composeComposer.skipToGroupEnd();
            // On a skipped pass, the recompose block receives the z2 that was passed in instead of
            // true.
            z3 = z2;
        }
        RecomposeScope recomposeScope = composeComposer.endRestartGroup();
        if (recomposeScope != null) {
            // Field names differ from their contents: tag receives the label, enabled receives
            // selected, content receives the action and selected receives z3.
            TagChipAction tagChipAction = new TagChipAction();
            tagChipAction.owner = this;
            tagChipAction.tag = label;
            tagChipAction.enabled = selected;
            tagChipAction.content = action;
            tagChipAction.selected = z3;
            tagChipAction.flags = changed;
            VarHandle.storeStoreFence();
            recomposeScope.block = tagChipAction;
        }
    }

    /**
     * The three remembered slots are positional and must be read in this order. Each is rebuilt
     * when the tag key (tagId) or the mode changes, and the two holders start from the current mode.
     */
    public final void TriggerChoiceRow(String tagId, int mode, ComposeComposer composeComposer, int changed) {
        composeComposer.startRestartGroup(494720717);
        // tagId contributes 4 or 2 (only when the caller left bits 6 clear), mode contributes 32
        // or 16, and this contributes 256 or 128.
        int flags = ((changed & 6) == 0 ? (composeComposer.changed(tagId) ? 4 : 2) | changed : changed) | (composeComposer.changedInt(mode) ? 32 : 16) | (composeComposer.changedInstance(this) ? 256 : 128);
        // 146 = 2 + 16 + 128, so the body is skipped only when tagId, mode and this all report
        // unchanged and bit 1 is clear.
        if (composeComposer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            int tagIdFlags = flags & 14;
            int modeFlags = flags & 112;
            // Switching to another tag gives tagIdFlags 4, and a new mode gives modeFlags 32;
            // either one forces all three slots below to be rebuilt.
            int keyChanged = (tagIdFlags == 4 ? 1 : 0) | (modeFlags == 32 ? 1 : 0);
            Object remembered = composeComposer.rememberedValue();
            ObjectPool objectPool = SharedPool.POOL;
            // SharedPool.POOL marks a slot that holds no remembered value yet, so the first
            // composition always creates the holder.
            if (keyChanged != 0 || remembered == objectPool) {
                remembered = new TriggerStateHolder(mode);
                composeComposer.updateRememberedValue(remembered);
            }
            TriggerStateHolder saveState = (TriggerStateHolder) remembered;
            int keyChanged2 = (tagIdFlags == 4 ? 1 : 0) | (modeFlags == 32 ? 1 : 0);
            Object remembered2 = composeComposer.rememberedValue();
            if (keyChanged2 != 0 || remembered2 == objectPool) {
                remembered2 = new TriggerStateHolder(mode);
                composeComposer.updateRememberedValue(remembered2);
            }
            TriggerStateHolder ruleState = (TriggerStateHolder) remembered2;
            int keyChanged3 = (tagIdFlags == 4 ? 1 : 0) | (modeFlags == 32 ? 1 : 0);
            Object remembered3 = composeComposer.rememberedValue();
            if (keyChanged3 != 0 || remembered3 == objectPool) {
                remembered3 = ComposeStates.mutableStateOf("");
                composeComposer.updateRememberedValue(remembered3);
            }
            MutableBooleanState mutableBooleanState = (MutableBooleanState) remembered3;
            // builtin:all receives the title for ungrouped default rules; any other id receives
            // the title for this tag's refreeze conditions.
            boolean ungrouped = ObjectUtils.areEqual(tagId, "builtin:all");
            UiKit.INSTANCE.sectionTitle(ungrouped ? "未分组默认规则（可多选）" : "此标签回冻条件（可多选）", composeComposer, 48);
            BaseModifier modifier = Modifiers.NONE;
            Padding padding = new Padding(16.0f, 16.0f, 16.0f, 16.0f);
            TagRulesPanel tagRulesPanel = new TagRulesPanel();
            tagRulesPanel.ungrouped = ungrouped;
            tagRulesPanel.tagState = this;
            tagRulesPanel.ruleState = ruleState;
            tagRulesPanel.saveState = saveState;
            // The panel receives tagId in its ruleText field and the text state in ruleInput,
            // beside both holders and this.
            tagRulesPanel.ruleText = tagId;
            tagRulesPanel.ruleInput = mutableBooleanState;
            VarHandle.storeStoreFence();
            UiComponents.card(modifier, padding, ObjectUtils.rememberLambda(-150837762, tagRulesPanel, composeComposer), composeComposer, 24966, 10);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composeComposer.endRestartGroup();
        if (recomposeScope != null) {
            // Registers a block that calls this method again with the same tagId, mode and changed
            // value.
            TriggerChoiceRecompose triggerChoiceRecompose = new TriggerChoiceRecompose(1);
            triggerChoiceRecompose.owner = this;
            triggerChoiceRecompose.tagId = tagId;
            triggerChoiceRecompose.mode = mode;
            triggerChoiceRecompose.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.block = triggerChoiceRecompose;
        }
    }

    /**
     * Bit 4 of defaults marks the checked argument as defaulted. It is then forced to false inside the
     * body, and the changed bits treat it as static.
     */
    public final void ToggleRow(String label, int iconRes, boolean checked, Action action, ComposeComposer composeComposer, int changed, int defaults) {
        composeComposer.startRestartGroup(1488124465);
        // The label gets no change bits of its own; only what the caller put in changed describes
        // it.
        int baseFlags = (composeComposer.changedInt(iconRes) ? 32 : 16) | changed;
        int checkedDefault = defaults & 4;
        if (checkedDefault != 0) {
            // When checked is defaulted, 384 marks it static and changedBoolean is never
            // consulted. For example, defaults 4 with changed 0 adds 384 no matter what checked
            // holds.
            baseFlags |= 384;
        } else if ((changed & 384) == 0) {
            baseFlags |= composeComposer.changedBoolean(checked) ? 256 : 128;
        }
        int flags = baseFlags | (composeComposer.changedInstance(action) ? 2048 : 1024) | (composeComposer.changedInstance(this) ? 16384 : 8192);
        // 9362 = 2 + 16 + 128 + 1024 + 8192. A defaulted checked contributes 384 & 9363 = 128, the
        // unchanged value, so it never forces the body to run.
        if (composeComposer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            if (checkedDefault != 0) {
                checked = false;
            }
            boolean enabled = !((Boolean) composeComposer.consume(UiLocals.disabled)).booleanValue();
            IconContent iconContent = new IconContent(1);
            iconContent.iconRes = iconRes;
            VarHandle.storeStoreFence();
            ComposableLambda iconLambda = ObjectUtils.rememberLambda(-474601840, iconContent, composeComposer);
            ComposableLambda composableLambda = CollectionUtils.emptyContent;
            // The click action is rebuilt when checked reports changed (256 in its field), this
            // changes, or action reports changed (2048 in its field). Otherwise the earlier action
            // is reused together with the checked value it captured.
            boolean keysChanged = ((flags & 896) == 256) | composeComposer.changedInstance(this) | ((flags & 7168) == 2048);
            Object remembered = composeComposer.rememberedValue();
            if (keysChanged || remembered == SharedPool.POOL) {
                ToggleClickAction toggleClickAction = new ToggleClickAction(5);
                remembered = toggleClickAction;
                toggleClickAction.checked = checked;
                toggleClickAction.owner = this;
                toggleClickAction.action = action;
                VarHandle.storeStoreFence();
                composeComposer.updateRememberedValue(remembered);
            }
            // The icon lambda fills the icon slot, and the shared emptyContent fills the slot
            // after it.
            UiComponents.listItem(null, label, null, null, null, iconLambda, composableLambda, null, (Action) remembered, enabled, composeComposer, 1769520, 23965);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composeComposer.endRestartGroup();
        if (recomposeScope != null) {
            ToggleRowRecompose toggleRowRecompose = new ToggleRowRecompose();
            toggleRowRecompose.owner = this;
            toggleRowRecompose.label = label;
            toggleRowRecompose.iconRes = iconRes;
            // On a run with checked defaulted, this holds false by now; defaults is stored too, so
            // the next call overrides checked again.
            toggleRowRecompose.checked = checked;
            toggleRowRecompose.action = action;
            toggleRowRecompose.changed = changed;
            toggleRowRecompose.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.block = toggleRowRecompose;
        }
    }

    /**
     * The hint text is built from the URL-enabled setting only on first composition or when targetId
     * changes. Toggling the setting does not refresh it until then.
     */
    public final void UrlActionsSection(String targetType, String targetId, ComposeComposer composeComposer, int changed) {
        // A null targetId throws NullPointerException here, before any composition group is
        // opened.
        targetId.getClass();
        composeComposer.startRestartGroup(1406778527);
        // Change bits come from targetId (32 or 16) and this (256 or 128); targetType is only
        // captured by the actions built below.
        int flags = (composeComposer.changed(targetId) ? 32 : 16) | changed | (composeComposer.changedInstance(this) ? 256 : 128);
        if (composeComposer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            int targetIdFlags = flags & 112;
            boolean targetIdChanged = targetIdFlags == 32;
            Object remembered = composeComposer.rememberedValue();
            ObjectPool objectPool = SharedPool.POOL;
            if (targetIdChanged || remembered == objectPool) {
                // The hint text depends on isUrlEnabled at the moment the slot is created: one
                // text for enabled and one suggesting the link be copied first and enabled in
                // settings.
                remembered = ComposeStates.mutableStateOf(this.automationStore.isUrlEnabled() ? "URL 调用已开启。持有链接即可操作此目标。" : "URL 调用当前关闭，可先复制链接再在设置中开启。");
                composeComposer.updateRememberedValue(remembered);
            }
            MutableBooleanState mutableBooleanState = (MutableBooleanState) remembered;
            BaseModifier modifier = Modifiers.NONE;
            ElementModifier paddedModifier = UiComponents.padding(modifier, 16.0f);
            LayoutPolicy layoutPolicy = Layouts.column(ObjectUtils.spacedBy(10.0f), UiKit.START, composeComposer, 6);
            int keyHash = Long.hashCode(composeComposer.compoundKeyHash);
            LocalMap localMap = composeComposer.currentLocals();
            ElementModifier materializedModifier = BridgeClient.materialize(composeComposer, paddedModifier);
            NodeFactory.INSTANCE.getClass();
            // The column node is created on the inserting pass and reused afterwards. It has to be
            // open before the setters write policy, locals, key hash and modifier, and
            // endGroup(true) closes it after the three buttons.
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composeComposer.useNode();
            }
            NodeUpdater.set(UiKit.SET_POLICY, composeComposer, layoutPolicy);
            NodeUpdater.set(UiKit.SET_LOCALS, composeComposer, localMap);
            NodeUpdater.set(UiKit.SET_KEY_HASH, composeComposer, Integer.valueOf(keyHash));
            NodeUpdater.syncKeyHash(composeComposer);
            NodeUpdater.set(UiKit.SET_MODIFIER, composeComposer, materializedModifier);
            UiKit uiKit = UiKit.INSTANCE;
            // Reading the state here means a later write to it recomposes this hint; both copy
            // actions are given the same state.
            uiKit.hint((String) mutableBooleanState.getValue(), false, composeComposer, 384, 2);
            // Rebuilt when this, targetId or the state object changes, so the copy action always
            // captures the current target.
            boolean freezeCopyChanged = composeComposer.changedInstance(this) | (targetIdFlags == 32) | composeComposer.changed(mutableBooleanState);
            Object remembered2 = composeComposer.rememberedValue();
            if (freezeCopyChanged || remembered2 == objectPool) {
                // Variant 0 backs the freeze-URL button; the action built below with variant 1
                // backs the unfreeze-URL button.
                UrlCopyAction urlCopyAction = new UrlCopyAction(0);
                remembered2 = urlCopyAction;
                urlCopyAction.host = this;
                urlCopyAction.targetType = targetType;
                urlCopyAction.targetId = targetId;
                urlCopyAction.state = mutableBooleanState;
                VarHandle.storeStoreFence();
                composeComposer.updateRememberedValue(remembered2);
            }
            uiKit.button("复制冻结 URL", (Action) remembered2, false, false, modifier, composeComposer, 221190, 12);
            boolean unfreezeCopyChanged = composeComposer.changedInstance(this) | (targetIdFlags == 32) | composeComposer.changed(mutableBooleanState);
            Object remembered3 = composeComposer.rememberedValue();
            if (unfreezeCopyChanged || remembered3 == objectPool) {
                UrlCopyAction urlCopyAction2 = new UrlCopyAction(1);
                remembered3 = urlCopyAction2;
                urlCopyAction2.host = this;
                urlCopyAction2.targetType = targetType;
                urlCopyAction2.targetId = targetId;
                urlCopyAction2.state = mutableBooleanState;
                VarHandle.storeStoreFence();
                composeComposer.updateRememberedValue(remembered3);
            }
            uiKit.button("复制解冻 URL", (Action) remembered3, false, false, modifier, composeComposer, 221190, 12);
            // The revoke action never receives the state, so the state is left out of its keys.
            boolean revokeChanged = composeComposer.changedInstance(this) | (targetIdFlags == 32);
            Object remembered4 = composeComposer.rememberedValue();
            if (revokeChanged || remembered4 == objectPool) {
                FreezeUrlAction freezeUrlAction = new FreezeUrlAction(3);
                remembered4 = freezeUrlAction;
                freezeUrlAction.manager = this;
                freezeUrlAction.typeOrTabId = targetType;
                freezeUrlAction.idOrLabel = targetId;
                VarHandle.storeStoreFence();
                composeComposer.updateRememberedValue(remembered4);
            }
            uiKit.button("撤销此目标的旧 URL", (Action) remembered4, false, false, modifier, composeComposer, 221190, 12);
            composeComposer.endGroup(true);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composeComposer.endRestartGroup();
        if (recomposeScope != null) {
            UrlActionsRecompose urlActionsRecompose = new UrlActionsRecompose(16);
            urlActionsRecompose.host = this;
            urlActionsRecompose.targetType = targetType;
            urlActionsRecompose.targetId = targetId;
            urlActionsRecompose.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.block = urlActionsRecompose;
        }
    }

    /**
     * Takes changed first, unlike the other row methods. Only this contributes change bits (4 or
     * 2), so the body is skipped when it reports 2 and bit 1 is clear.
     */
    public final void UrlPermissionSection(int changed, ComposeComposer composeComposer) {
        composeComposer.startRestartGroup(2022093209);
        int flags = changed | (composeComposer.changedInstance(this) ? 4 : 2);
        if (composeComposer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object remembered = composeComposer.rememberedValue();
            ObjectPool objectPool = SharedPool.POOL;
            // No keys apply: the switch state is seeded from isUrlEnabled on the first composition
            // only, and later store changes appear only through writes to this state.
            if (remembered == objectPool) {
                remembered = ComposeStates.mutableStateOf(this.automationStore.isUrlEnabled());
                composeComposer.updateRememberedValue(remembered);
            }
            MutableBooleanState mutableBooleanState = (MutableBooleanState) remembered;
            UiKit uiKit = UiKit.INSTANCE;
            boolean urlEnabled = ((Boolean) mutableBooleanState.getValue()).booleanValue();
            boolean thisChanged = composeComposer.changedInstance(this);
            Object remembered2 = composeComposer.rememberedValue();
            // The switch action is rebuilt only when this changes; it holds the state that the
            // switch displays.
            if (thisChanged || remembered2 == objectPool) {
                UrlPermissionAction urlPermissionAction = new UrlPermissionAction(12);
                remembered2 = urlPermissionAction;
                urlPermissionAction.host = this;
                urlPermissionAction.state = mutableBooleanState;
                VarHandle.storeStoreFence();
                composeComposer.updateRememberedValue(remembered2);
            }
            uiKit.switchRow("允许 URL 调用", "持有有效链接的工具可操作指定目标；桌面快捷方式独立使用。", urlEnabled, (FloatMapper) remembered2, false, composeComposer, 196662, 16);
            uiKit.hint("链接包含授权令牌，请只交给可信工具；可在目标详情撤销。", false, composeComposer, 390, 2);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composeComposer.endRestartGroup();
        if (recomposeScope != null) {
            UrlPermissionRecompose urlPermissionRecompose = new UrlPermissionRecompose(27);
            urlPermissionRecompose.host = this;
            VarHandle.storeStoreFence();
            recomposeScope.block = urlPermissionRecompose;
        }
    }

    /**
     * An empty selection shows an error message and queues nothing. Otherwise freezeNow chooses
     * between two progress texts and is passed on to the task.
     */
    public final void addAppsToTag(String tagId, Set selection, boolean freezeNow) {
        if (selection.isEmpty()) {
            this.activity.tagMessage("请先选择要添加的应用。", true);
            return;
        }
        Set<String> packages = IterableHelpers.toSet((Iterable) selection);
        String progress = freezeNow ? "正在添加所选应用并冻结新增项…" : "正在添加所选应用…";
        TagFreezeTask tagFreezeTask = new TagFreezeTask(0);
        tagFreezeTask.manager = this;
        tagFreezeTask.freezeOrClear = freezeNow;
        tagFreezeTask.tagIdOrMessage = tagId;
        tagFreezeTask.packagesOrTags = packages;
        VarHandle.storeStoreFence();
        runTagTask(progress, tagFreezeTask);
    }

    public final void chooseTargetTag(Set selection) {
        selection.getClass();
        MainActivity mainActivity = this.activity;
        // While a tag task is busy the call returns without any message.
        if (mainActivity.tagBusy()) {
            return;
        }
        try {
            Set<String> packages = IterableHelpers.toSet((Iterable) selection);
            // The emptiness check runs on the set made from the selection; an empty set shows a
            // "select apps first" message.
            if (packages.isEmpty()) {
                mainActivity.tagMessage("请先选择应用。", true);
                return;
            }
            ArrayList orderedTags = collectOrderedTags();
            DialogStateHolder dialogs = mainActivity.miuix();
            dialogs.getClass();
            // The dialog title ends with the number of distinct packages, for example 3 selected
            // apps give "... · 3 个应用".
            String title = "选择目标标签 · " + packages.size() + " 个应用";
            DialogLambda dialogLambda = new DialogLambda(3);
            dialogLambda.first = this;
            dialogLambda.second = orderedTags;
            dialogLambda.third = packages;
            VarHandle.storeStoreFence();
            DialogStateHolder.showRequest(dialogs, title, new ComposableLambda(1344159690, true, dialogLambda));
        } catch (RuntimeException e) {
            mainActivity.tagMessage("无法选择标签：" + describeError(e), true);
        }
    }

    public final void showMessageDialog(String title, String message) {
        DialogStateHolder dialogs = this.activity.miuix();
        dialogs.getClass();
        DialogMessageAction dialogMessageAction = new DialogMessageAction(7);
        dialogMessageAction.text = message;
        dialogMessageAction.payload = this;
        VarHandle.storeStoreFence();
        DialogStateHolder.showRequest(dialogs, title, new ComposableLambda(1587306212, true, dialogMessageAction));
    }

    /**
     * Returns the move label as soon as any selected package belongs to any tag, otherwise the add
     * label. A selection {a} with a tag holding {a, b} gives the move label; a RuntimeException
     * gives the combined move/add label.
     */
    public final String tagActionLabel(Set selection) {
        try {
            Iterator it = this.tagStore.getTagList().iterator();
            while (it.hasNext()) {
                Set members = ((AppTag) it.next()).packages;
                members.getClass();
                Iterator it2 = members.iterator();
                while (it2.hasNext()) {
                    if (selection.contains((String) it2.next())) {
                        return "移动到标签";
                    }
                }
            }
            return "加入标签";
        } catch (RuntimeException e) {
            return "移动/加入标签";
        }
    }

    /**
     * Reads and clears both fields before anything else, so a second call finds null and queues
     * nothing. With an id, a FileDeleteTask receiving that id as its file name runs on the
     * document runner with empty progress text.
     */
    public final void launchPendingDocumentTask() {
        String exportId = this.activeExportId;
        this.activeExportId = null;
        this.hasPendingDocument = false;
        if (exportId != null) {
            MainActivity mainActivity = this.activity;
            FileDeleteTask fileDeleteTask = new FileDeleteTask();
            fileDeleteTask.fileSource = this;
            fileDeleteTask.fileName = exportId;
            VarHandle.storeStoreFence();
            mainActivity.tagDocumentTask("", fileDeleteTask);
        }
    }

    /**
     * Reuses SortHideDialogAction, here variant 6, with its four fields holding the message, the
     * confirm label, this and the action to run on confirm.
     */
    public final void showConfirmDialog(String title, String message, String confirmLabel, Action action) {
        DialogStateHolder dialogs = this.activity.miuix();
        dialogs.getClass();
        SortHideDialogAction sortHideDialogAction = new SortHideDialogAction(6);
        sortHideDialogAction.first = message;
        sortHideDialogAction.second = confirmLabel;
        sortHideDialogAction.third = this;
        sortHideDialogAction.fourth = action;
        VarHandle.storeStoreFence();
        DialogStateHolder.showRequest(dialogs, title, new ComposableLambda(-2101240815, true, sortHideDialogAction));
    }

    /**
     * The title quotes the tag name with freeze or unfreeze wording. The message gives the member
     * count plus either a warning that freezing can interrupt playback, calls or downloads, or a
     * note that unfreezing applies the tag rules without launching apps.
     */
    public final void confirmLockChange(AppTag tag, boolean locked) {
        String title = (locked ? "冻结“" : "解冻“") + tag.name + "”？";
        String message = tag.packages.size() + " 个成员。" + (locked ? "冻结可能中断播放、通话、下载等任务。" : "解冻并按所属标签规则回冻，不启动应用。");
        TagActionTask tagActionTask = new TagActionTask(2);
        tagActionTask.host = this;
        tagActionTask.freeze = locked;
        tagActionTask.tag = tag;
        VarHandle.storeStoreFence();
        showConfirmDialog(title, message, "执行", tagActionTask);
    }

    /** Tags changed outside the tag pages: the catalog is filtered again. */
    public final void notifyChanged() {
        this.activity.tagAssignmentsChanged();
    }

    public final void closeDialog() {
        this.activity.miuix().dismiss();
    }

    /**
     * A null tag opens the dialog titled for a new tag; any other tag opens the rename dialog for
     * that tag.
     */
    public final void showTagNameDialog(AppTag tag) {
        DialogStateHolder dialogs = this.activity.miuix();
        dialogs.getClass();
        String title = tag == null ? "新建标签" : "标签改名";
        TagPageContent content = new TagPageContent(1);
        content.owner = this;
        content.group = tag;
        VarHandle.storeStoreFence();
        DialogStateHolder.showRequest(dialogs, title, new ComposableLambda(1922451855, true, content));
    }

    /**
     * Returns silently while busy. Mode 0 is validated before the JSON is built, and the finished
     * string, with version 2 and mode 0 added, is validated again before export.
     */
    public final void exportTabSnapshot(String tabId, String name, HashSet packages) {
        tabId.getClass();
        MainActivity mainActivity = this.activity;
        if (mainActivity.tagBusy()) {
            return;
        }
        try {
            Set members = IterableHelpers.toSet(packages);
            ModeValidator.validate(0);
            String string;
            try {
                string = new JSONObject(ModeValidator.snapshotJson(tabId, name, members)).put("version", 2).put("mode", 0).toString();
                ModeValidator.validateSnapshot(string);
            } catch (JSONException e) {
                // Wrapping the checked JSONException as IllegalArgumentException lets the outer
                // RuntimeException handler report it as a failed snapshot export.
                throw new IllegalArgumentException("无法导出标签快照", e);
            }
            // The completion text names the tab and its member count and explains that importing
            // creates a static manual-mode tag.
            startDocumentExport(string, "lightfreeze-tab-snapshot-", "已导出“" + name + "”的 " + members.size() + " 个应用成员快照。导入后创建手动模式的静态标签，可再设置条件。");
        } catch (RuntimeException e2) {
            mainActivity.tagMessage("无法导出成员快照：" + describeError(e2), true);
        }
    }

    /**
     * Returns silently while busy. A missing tag produces a "refresh and retry" message; a found
     * tag is exported through the same path as a multi-tag export, as a one-element list.
     */
    public final void exportTagById(String id) {
        id.getClass();
        MainActivity mainActivity = this.activity;
        if (mainActivity.tagBusy()) {
            return;
        }
        try {
            AppTag tag = findTagById(id);
            if (tag == null) {
                mainActivity.tagMessage("此标签已不存在，请刷新后重试。", true);
            } else {
                exportTags(CollectionUtils.listOfOne(tag));
            }
        } catch (RuntimeException e) {
            mainActivity.tagMessage("无法导出标签：" + describeError(e), true);
        }
    }

    /**
     * Linear scan returning the first tag whose uuid equals id. A null id, or no match, returns
     * null.
     */
    public final AppTag findTagById(String id) {
        Object found = null;
        if (id == null) {
            return null;
        }
        ArrayList tagList = this.tagStore.getTagList();
        int size = tagList.size();
        for (int i = 0; i < size; i++) {
            Object next = tagList.get(i);
            if (ObjectUtils.areEqual(((AppTag) next).uuid, id)) {
                found = next;
                break;
            }
        }
        return (AppTag) found;
    }

    /**
     * Points at a directory under the cache dir; nothing here creates it.
     */
    public final File getExportDraftsDir() {
        return new File(this.activity.getCacheDir(), "export-drafts");
    }

    /**
     * In this TagActionTask variant the freeze field carries addingApps, not a freeze choice.
     */
    public final void loadSelectableApps(AppTag tag, boolean addingApps) {
        TagActionTask tagActionTask = new TagActionTask(1);
        tagActionTask.host = this;
        tagActionTask.tag = tag;
        tagActionTask.freeze = addingApps;
        VarHandle.storeStoreFence();
        runTagTask("正在读取可选应用…", tagActionTask);
    }

    /**
     * Orders tags by the home tab layout, then appends the rest in store order. For tags A, B, C
     * and a layout of [C, builtin:all, A], the result is C, A, B.
     */
    public final ArrayList collectOrderedTags() {
        ManagementStore managementStore = this.tagStore;
        ArrayList tagList = managementStore.getTagList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int size = tagList.size();
        for (int i = 0; i < size; i++) {
            Object next = tagList.get(i);
            linkedHashMap.put(((AppTag) next).uuid, next);
        }
        Iterable iterable = (List) managementStore.getHomeTabLayout().target;
        iterable.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Removing entries from the map skips ids with no matching tag, such as built-in keys,
            // and drops repeated layout entries, so no tag appears twice.
            AppTag appTag = (AppTag) linkedHashMap.remove((String) it.next());
            if (appTag != null) {
                arrayList.add(appTag);
            }
        }
        Collection collectionValues = linkedHashMap.values();
        collectionValues.getClass();
        return IterableHelpers.plus(arrayList, (Iterable) collectionValues);
    }

    /**
     * tagEnterPage gives the page index for the title; the route and the content are passed
     * together to showDialog as one lambda.
     */
    public final void showTagPage(String title, String route, ComposableLambda content) {
        MainActivity mainActivity = this.activity;
        DialogStateHolder dialogs = mainActivity.miuix();
        int pageIndex = mainActivity.tagEnterPage(title);
        DialogMessageAction dialogMessageAction = new DialogMessageAction(2);
        dialogMessageAction.text = route;
        dialogMessageAction.payload = content;
        VarHandle.storeStoreFence();
        dialogs.showDialog(title, true, pageIndex, new ComposableLambda(157003166, true, dialogMessageAction));
    }

    public final void pinTagShortcut(String targetType, String id, String label, String operation) {
        MainActivity mainActivity = this.activity;
        ShortcutManager shortcutManager = (ShortcutManager) mainActivity.getSystemService(ShortcutManager.class);
        // Stops with a message when there is no ShortcutManager or the launcher cannot pin
        // shortcuts, so the task is only queued when pinning is possible.
        if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported()) {
            mainActivity.tagMessage("当前桌面不支持添加固定快捷方式。", true);
            return;
        }
        ShortcutSyncTask shortcutSyncTask = new ShortcutSyncTask(1);
        shortcutSyncTask.targetType = targetType;
        shortcutSyncTask.holder = this;
        shortcutSyncTask.operation = operation;
        shortcutSyncTask.id = id;
        shortcutSyncTask.label = label;
        shortcutSyncTask.shortcutManager = shortcutManager;
        VarHandle.storeStoreFence();
        runTagTask("正在准备标签快捷方式…", shortcutSyncTask);
    }

    /**
     * While another export is open, shows a non-error message and returns, so activeExportId is
     * never overwritten.
     */
    public final void startDocumentExport(String json, String filePrefix, String doneMessage) {
        MainActivity mainActivity = this.activity;
        if (this.activeExportId != null) {
            mainActivity.tagMessage("请先完成或取消当前导出，再重试。", false);
            return;
        }
        String exportId = UUID.randomUUID().toString();
        exportId.getClass();
        // Locale.ROOT keeps the year-month-day digits independent of the device locale; the file
        // name is the prefix, the date and ".json".
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        String fileName = filePrefix + date + ".json";
        // The id is set before the task is queued, so a second request made before this one
        // finishes is refused.
        this.activeExportId = exportId;
        ExportTagAction exportTagAction = new ExportTagAction(0);
        exportTagAction.content = json;
        exportTagAction.fileName = fileName;
        exportTagAction.title = doneMessage;
        exportTagAction.owner = this;
        exportTagAction.exportId = exportId;
        VarHandle.storeStoreFence();
        mainActivity.tagDocumentTask("正在准备导出…", exportTagAction);
    }

    public final void openImportPicker() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.tagBusy()) {
            return;
        }
        // Opens the document picker for openable files of any type, narrowed by the MIME extra to
        // JSON, plain text and binary streams; the result reaches the activity under the given
        // request code.
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT").addCategory("android.intent.category.OPENABLE").setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/json", "text/plain", "application/octet-stream"});
        intent.getClass();
        try {
            mainActivity.startActivityForResult(intent, 7011);
        } catch (RuntimeException e) {
            // A missing picker activity throws ActivityNotFoundException, a RuntimeException,
            // which is reported here instead of crashing.
            mainActivity.tagMessage("无法打开文件选择器：" + describeError(e), true);
        }
    }
}
