/*
 * Renders a family of composable bodies picked by kind. They include two dialog bodies with a
 * header, a copy-link button and a close button, a tag menu of TextAction rows, a page with an
 * image, title, footnotes and cards, card items, single text buttons, and a header with a
 * close/refresh row. Every body casts composerArg and changedArg and asks shouldExecute whether to
 * run; otherwise it calls skipToGroupEnd, and it returns UnitValue.INSTANCE either way. Click
 * handlers are cached in remembered slots and rebuilt only when the object they are bound to
 * changes. Kind 4 creates a kind 1 body, which creates kinds 5 and 6, each handed the same owner.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

public final class ActionContent implements TriFunction {
    // Selects which composable body this lambda renders.
    public final int kind;

    /**
     * Must be assigned before invoke runs. Every branch except kind 1 dereferences it, and kinds 1
     * and 4 copy it into the ActionContent instances they create; nothing in this class reassigns
     * it.
     */
    public AppListView owner;

    /**
     * Stores only the kind, so owner stays null until the creator sets it, as kinds 1 and 4 do
     * right after construction.
     */
    public ActionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AppListView owner = this.owner;
        // Only kind 4 reads scopeArg. The other kinds take just the composer and the flags.
        switch (this.kind) {
            // Dialog body made of a header, a copy button whose SettingsActions(2) is bound to
            // owner, and a close button bound to the dialog holder's dismissDialog.
            case 0: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                // Bit 0 of flags goes through unchanged. The second argument is false only when
                // bit 4 is set and bit 0 is clear, for example flags 16 gives 16 & 17 = 16. Every
                // kind except 4 repeats this same test.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    DialogParts.header(null, LambdaSupport.composableLambda(-720450933, new DialogHeader(22), composer), composer, 48);
                    UiKit ui = UiKit.INSTANCE;
                    // Uses | rather than || so both changed calls run on every pass; the action is
                    // keyed on owner and on the link string together.
                    boolean changed = composer.changedInstance(owner) | composer.changed("https://github.com/compose-miuix-ui/miuix");
                    Object copyAction = composer.rememberedValue();
                    // The cached action is rebuilt and stored with updateRememberedValue when a
                    // key changed or the slot still holds the SharedPool.POOL marker, as on the
                    // first pass. Otherwise the stored object is reused.
                    if (changed || copyAction == SharedPool.POOL) {
                        SettingsActions action = new SettingsActions(2);
                        action.host = owner;
                        copyAction = action;
                        composer.updateRememberedValue(copyAction);
                    }
                    ui.textButton("复制链接", (Action) copyAction, false, true, Sizing.FILL_WIDTH, composer, 224262, 4);
                    // The holder is fetched from owner.activity on each pass, so the dismiss
                    // reference below is rebuilt whenever miuix() returns a different instance.
                    DialogStateHolder dialogs = owner.activity.miuix();
                    boolean dialogsChanged = composer.changedInstance(dialogs);
                    Object dismissAction = composer.rememberedValue();
                    if (dialogsChanged || dismissAction == SharedPool.POOL) {
                        // Bound reference to dismissDialog on this particular dialogs object; it
                        // stays tied to it until the check above sees a new one.
                        dismissAction = new MethodReference(0, dialogs, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 28);
                        composer.updateRememberedValue(dismissAction);
                    }
                    ui.textButton("关闭", (Action) ((ComposeFunction) dismissAction), false, false, Sizing.FILL_WIDTH, composer, 221190, 12);
                } else {
                    // On a skipped pass the group's previous output is kept as is.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Page body created by kind 4: a centered column of image, title and footnote,
            // followed by section headers, three cards and a closing footnote.
            case 1: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiModifier padded = LayoutHelpers.padding(Sizing.FILL_WIDTH, 0.0f, 24.0f, 0.0f, 16.0f, 5);
                    // Children are spaced 12 apart and centered horizontally. The policy is
                    // written into the node once it is created or reused below.
                    ColumnPolicy policy = Columns.columnPolicy(LambdaSupport.spacedBy(12.0f), UiKit.CENTER_HORIZONTAL, composer, 54);
                    // Key hash, current locals and the materialized modifier are gathered before
                    // startNode because they are written into the node right after it is opened.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier = ModifierSupport.materialize(composer, padded);
                    composer.startNode();
                    // inserting is true on first composition, when a fresh layout node is created;
                    // on later passes the existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are set before applyPending, and the
                    // modifier after it; the default body's row follows the same order.
                    NodeUpdates.set(UiKit.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdates.set(UiKit.SET_LOCALS, composer, locals);
                    NodeUpdates.set(UiKit.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    NodeUpdates.applyPending(composer);
                    NodeUpdates.set(UiKit.SET_MODIFIER, composer, modifier);
                    // The image gets size 72 from Sizing.size applied to EmptyModifier,
                    // independent of the column's padded modifier.
                    Images.image(ConfigAckHelper.painter(2131165294, composer), "轻冻", Sizing.size(EmptyModifier.INSTANCE, 72.0f), null, null, 0.0f, null, composer, 440, 120);
                    // The style is the titleStyle of the TextStyles provided through
                    // TextStylesLocal.LOCAL.
                    ModeValidator.text("轻冻", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (TextStyleSpec) ((TextStyles) composer.consume(TextStylesLocal.LOCAL)).titleStyle.getValue(), composer, 6, 0, 131070);
                    UiKit ui = UiKit.INSTANCE;
                    ui.footnote("0.8.1 (16)", false, composer, 384, 2);
                    // Closes the column node opened by startNode. The headers, cards and footnote
                    // after this are emitted outside the column, not as its children.
                    composer.end(true);
                    // The first card takes fixed content from AboutStaticContent.HEADER_CARD, so
                    // it carries no owner-bound actions.
                    LayoutHelpers.card(null, new Insets(0.0f, 0.0f, 0.0f, 0.0f), AboutStaticContent.HEADER_CARD, composer, 24960, 11);
                    ui.sectionHeader("项目", composer, 54);
                    Insets projectInsets = new Insets(0.0f, 0.0f, 0.0f, 0.0f);
                    // Each pass builds a new item body and hands it owner before composableLambda
                    // wraps it under a fixed key; kind 6 below follows the same pattern.
                    ActionContent repositoryItem = new ActionContent(5);
                    repositoryItem.owner = owner;
                    LayoutHelpers.card(null, projectInsets, LambdaSupport.composableLambda(-1690213644, repositoryItem, composer), composer, 24960, 11);
                    ui.sectionHeader("界面组件", composer, 54);
                    Insets componentInsets = new Insets(0.0f, 0.0f, 0.0f, 0.0f);
                    ActionContent referenceItem = new ActionContent(6);
                    referenceItem.owner = owner;
                    LayoutHelpers.card(null, componentInsets, LambdaSupport.composableLambda(-540381357, referenceItem, composer), composer, 24960, 11);
                    ui.footnote("Miuix 使用 Apache-2.0 许可证。轻冻保留自己的名称、图标和冻结逻辑。", false, composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Same shape as kind 0, differing only in header, link and SettingsActions kind. Keep the
            // two in step when changing the dialog layout.
            case 2: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    DialogParts.header(null, LambdaSupport.composableLambda(-45931566, new DialogHeader(21), composer), composer, 48);
                    UiKit ui = UiKit.INSTANCE;
                    boolean changed = composer.changedInstance(owner) | composer.changed("https://git.example/owner/app");
                    Object copyAction = composer.rememberedValue();
                    if (changed || copyAction == SharedPool.POOL) {
                        SettingsActions action = new SettingsActions(1);
                        action.host = owner;
                        copyAction = action;
                        composer.updateRememberedValue(copyAction);
                    }
                    ui.textButton("复制链接", (Action) copyAction, false, true, Sizing.FILL_WIDTH, composer, 224262, 4);
                    DialogStateHolder dialogs = owner.activity.miuix();
                    boolean dialogsChanged = composer.changedInstance(dialogs);
                    Object dismissAction = composer.rememberedValue();
                    if (dialogsChanged || dismissAction == SharedPool.POOL) {
                        dismissAction = new MethodReference(0, dialogs, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 29);
                        composer.updateRememberedValue(dismissAction);
                    }
                    ui.textButton("关闭", (Action) ((ComposeFunction) dismissAction), false, false, Sizing.FILL_WIDTH, composer, 221190, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Tag menu of five TextAction rows bound to MainActivity methods, an extra row shown
            // only on HOME, and then a close button.
            case 3: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The five unconditional rows are keyed on this activity, the HOME-only row on
                    // owner, and the close button on the holder from activity.miuix().
                    MainActivity activity = owner.activity;
                    boolean tagsChanged = composer.changedInstance(activity);
                    Object tagsAction = composer.rememberedValue();
                    if (tagsChanged || tagsAction == SharedPool.POOL) {
                        tagsAction = new MethodReference(0, activity, MainActivity.class, "uiTags", "uiTags()V", 0, 0, 15);
                        composer.updateRememberedValue(tagsAction);
                    }
                    owner.TextAction("标签管理", false, (Action) ((ComposeFunction) tagsAction), composer, 6);
                    // The current-tag entry appears only on destination HOME. Each branch opens a
                    // replace group with its own key, and the shared end(false) closes whichever
                    // one was opened. This keeps the two layouts in separate groups.
                    if (activity.uiDestination() == MainActivity.HOME) {
                        composer.startReplaceGroup(1162839622);
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object currentTagAction = composer.rememberedValue();
                        if (ownerChanged || currentTagAction == SharedPool.POOL) {
                            SettingsActions action = new SettingsActions(0);
                            action.host = owner;
                            currentTagAction = action;
                            composer.updateRememberedValue(currentTagAction);
                        }
                        // SettingsActions(0) holds owner as host rather than being a method
                        // reference on activity.
                        owner.TextAction("当前标签操作", false, (Action) currentTagAction, composer, 6);
                    } else {
                        composer.startReplaceGroup(1688351420);
                    }
                    composer.end(false);
                    // These reads come after the replace group closes, so the slots they use sit
                    // outside the HOME-dependent group.
                    boolean newTagChanged = composer.changedInstance(activity);
                    Object newTagAction = composer.rememberedValue();
                    if (newTagChanged || newTagAction == SharedPool.POOL) {
                        newTagAction = new MethodReference(0, activity, MainActivity.class, "uiNewTag", "uiNewTag()V", 0, 0, 16);
                        composer.updateRememberedValue(newTagAction);
                    }
                    owner.TextAction("新建标签", false, (Action) ((ComposeFunction) newTagAction), composer, 6);
                    boolean layoutChanged = composer.changedInstance(activity);
                    Object layoutAction = composer.rememberedValue();
                    if (layoutChanged || layoutAction == SharedPool.POOL) {
                        layoutAction = new MethodReference(0, activity, MainActivity.class, "uiLayout", "uiLayout()V", 0, 0, 17);
                        composer.updateRememberedValue(layoutAction);
                    }
                    owner.TextAction("排序与隐藏", false, (Action) ((ComposeFunction) layoutAction), composer, 6);
                    boolean importChanged = composer.changedInstance(activity);
                    Object importAction = composer.rememberedValue();
                    if (importChanged || importAction == SharedPool.POOL) {
                        importAction = new MethodReference(0, activity, MainActivity.class, "uiImport", "uiImport()V", 0, 0, 18);
                        composer.updateRememberedValue(importAction);
                    }
                    owner.TextAction("导入标签", false, (Action) ((ComposeFunction) importAction), composer, 6);
                    boolean refreshChanged = composer.changedInstance(activity);
                    Object refreshAction = composer.rememberedValue();
                    if (refreshChanged || refreshAction == SharedPool.POOL) {
                        refreshAction = new MethodReference(0, activity, MainActivity.class, "uiRefresh", "uiRefresh()V", 0, 0, 19);
                        composer.updateRememberedValue(refreshAction);
                    }
                    owner.TextAction("刷新应用状态", false, (Action) ((ComposeFunction) refreshAction), composer, 6);
                    UiKit ui = UiKit.INSTANCE;
                    // This is the same holder that kinds 0 and 2 get from owner.activity.miuix(),
                    // read here through the local activity.
                    DialogStateHolder dialogs = activity.miuix();
                    boolean dialogsChanged = composer.changedInstance(dialogs);
                    Object dismissAction = composer.rememberedValue();
                    if (dialogsChanged || dismissAction == SharedPool.POOL) {
                        dismissAction = new MethodReference(0, dialogs, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 20);
                        composer.updateRememberedValue(dismissAction);
                    }
                    ui.textButton("关闭", (Action) ((ComposeFunction) dismissAction), false, false, Sizing.FILL_WIDTH, composer, 221190, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Wrapper body that fills in the scope's change bits if the caller left them unset. It
            // then passes a fresh kind 1 page body to owner.Section.
            case 4: {
                SectionHeader scope = (SectionHeader) scopeArg;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                // When bits 1 and 2 are both clear, the scope's state is filled in: 4 if
                // composer.changed(scope) reports a change, else 2. For example, flags 0 with an
                // unchanged scope becomes 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // Bit 1 now counts too: the second argument is false only when bits 4 and 1 are
                // set and bit 0 is clear, e.g. 18 & 19 = 18. With flags 2 it gives 2, so the
                // argument is true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // A new kind 1 body is created on every executed pass and handed owner before
                    // composableLambda wraps it under a fixed key.
                    ActionContent pageBody = new ActionContent(1);
                    pageBody.owner = owner;
                    // Forwards bits 1 to 3 of flags, which include the change bits set above, and
                    // adds 48; for flags 4 this passes (4 & 14) | 48 = 52.
                    owner.Section(scope, LambdaSupport.composableLambda(1871965788, pageBody, composer), composer, (flags & 14) | 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Card item built by kind 1, a Banner whose click runs activity.uiOpenRepository; kind
            // 6 differs only in its text and in calling uiOpenReference.
            case 5: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    MainActivity activity = owner.activity;
                    boolean changed = composer.changedInstance(activity);
                    Object openAction = composer.rememberedValue();
                    if (changed || openAction == SharedPool.POOL) {
                        openAction = new MethodReference(0, activity, MainActivity.class, "uiOpenRepository", "uiOpenRepository()V", 0, 0, 12);
                        composer.updateRememberedValue(openAction);
                    }
                    owner.Banner("项目仓库", "git.example/owner/app", 2131165295, false, (Action) ((ComposeFunction) openAction), composer, 54, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    MainActivity activity = owner.activity;
                    boolean changed = composer.changedInstance(activity);
                    Object openAction = composer.rememberedValue();
                    if (changed || openAction == SharedPool.POOL) {
                        openAction = new MethodReference(0, activity, MainActivity.class, "uiOpenReference", "uiOpenReference()V", 0, 0, 13);
                        composer.updateRememberedValue(openAction);
                    }
                    owner.Banner("Miuix", "Compose Miuix 组件 · 壁纸动态取色 · 跟随系统深浅色", 2131165295, false, (Action) ((ComposeFunction) openAction), composer, 54, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Renders the content of the holder returned by owner.activity.miuix() whenever the
            // flags allow it.
            case 7: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // content gets a fixed 8, not this lambda's own flags.
                    owner.activity.miuix().content(8, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Single text button bound to activity.uiSelectAll; kind 9 has the same shape bound to
            // uiCancelSelection.
            case 8: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiKit ui = UiKit.INSTANCE;
                    MainActivity activity = owner.activity;
                    boolean changed = composer.changedInstance(activity);
                    Object selectAction = composer.rememberedValue();
                    if (changed || selectAction == SharedPool.POOL) {
                        selectAction = new MethodReference(0, activity, MainActivity.class, "uiSelectAll", "uiSelectAll()V", 0, 0, 8);
                        composer.updateRememberedValue(selectAction);
                    }
                    // Passes null as the modifier, where the dialog buttons pass Sizing.FILL_WIDTH
                    // or a weight.
                    ui.textButton("全选结果", (Action) ((ComposeFunction) selectAction), false, false, null, composer, 196614, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiKit ui = UiKit.INSTANCE;
                    MainActivity activity = owner.activity;
                    boolean changed = composer.changedInstance(activity);
                    Object cancelAction = composer.rememberedValue();
                    if (changed || cancelAction == SharedPool.POOL) {
                        cancelAction = new MethodReference(0, activity, MainActivity.class, "uiCancelSelection", "uiCancelSelection()V", 0, 0, 11);
                        composer.updateRememberedValue(cancelAction);
                    }
                    ui.textButton("取消", (Action) ((ComposeFunction) cancelAction), false, false, null, composer, 196614, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Any kind outside 0 to 9 renders a header from SettingsPageContent(3), then a row
            // holding a close button and a refresh button.
            default: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingsPageContent headerTask = new SettingsPageContent(3);
                    // The header body gets the same owner as the buttons, through its presentation
                    // field.
                    headerTask.presentation = owner;
                    DialogParts.header(null, LambdaSupport.composableLambda(-472887338, headerTask, composer), composer, 48);
                    RowPolicy policy = Rows.rowPolicy(LambdaSupport.spacedBy(12.0f), UiKit.CENTER_VERTICAL, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    // The row's modifier starts from EmptyModifier, so unlike kind 1's column it
                    // carries no padding.
                    UiModifier modifier = ModifierSupport.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(UiKit.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdates.set(UiKit.SET_LOCALS, composer, locals);
                    NodeUpdates.set(UiKit.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    NodeUpdates.applyPending(composer);
                    NodeUpdates.set(UiKit.SET_MODIFIER, composer, modifier);
                    UiKit ui = UiKit.INSTANCE;
                    DialogStateHolder dialogs = owner.activity.miuix();
                    boolean dialogsChanged = composer.changedInstance(dialogs);
                    Object dismissAction = composer.rememberedValue();
                    if (dialogsChanged || dismissAction == SharedPool.POOL) {
                        dismissAction = new MethodReference(0, dialogs, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 6);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // Both buttons get their own WeightModifier(1.0f, true) with equal values.
                    ui.textButton("关闭", (Action) ((ComposeFunction) dismissAction), false, false, new WeightModifier(1.0f, true), composer, 196614, 12);
                    // The refresh action SettingsActions(7) is keyed on owner, while the close
                    // action above is keyed on the dialog holder.
                    boolean ownerChanged = composer.changedInstance(owner);
                    Object refreshAction = composer.rememberedValue();
                    if (ownerChanged || refreshAction == SharedPool.POOL) {
                        SettingsActions action = new SettingsActions(7);
                        action.host = owner;
                        refreshAction = action;
                        composer.updateRememberedValue(refreshAction);
                    }
                    ui.textButton("刷新", (Action) refreshAction, false, true, new WeightModifier(1.0f, true), composer, 199686, 4);
                    // Closes the row node opened by startNode; both buttons were emitted as its
                    // children.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
