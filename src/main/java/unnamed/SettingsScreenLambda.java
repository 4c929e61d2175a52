package unnamed;

import android.content.SharedPreferences;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

/**
 * Three composable bodies are selected by switchId. The three Object fields are cast differently
 * per branch: Catalog/AppListView in case 0, ManagementStore/AppListView in case 1,
 * ScrollState/ProgressController otherwise. The creator must fill them to match.
 */
public final class SettingsScreenLambda implements Function3 {
    public Object tagState;
    public boolean protectEnabled;
    public Object settings;
    public final int switchId;

    public SettingsScreenLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object thisObj, Object args, Object arg) {
        int caseId = this.switchId;
        UnitValue unit = UnitValue.INSTANCE;
        ComposerEmptySlot Composer = SharedPool.POOL;
        
        switch (caseId) {
            case 0:
                Catalog catalog = (Catalog) this.settings;
                AppListView appListView = (AppListView) this.tagState;
                boolean secretReady = this.protectEnabled;
                ConstrainedBoxScope scope = (ConstrainedBoxScope) thisObj;
                ComposeComposer tag = (ComposeComposer) args;
                int flags = (Integer) arg;
                
                scope.getClass();
                
                // When bits 1-2 are both clear, the caller gave no stability information for
                // scope, so it is computed here: 4 if scope changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= tag.changed(scope) ? 4 : 2;
                }
                
                // Skipping is allowed only when bits 0, 1 and 4 read exactly 0x12, meaning not
                // forced and both parameters unchanged.
                if (tag.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    ArrayList list = catalog.rows;
                    boolean home = catalog.home;
                    
                    // The empty and non-empty layouts each open a replace group with its own key.
                    // Switching between them therefore replaces slots instead of reusing the other
                    // layout's.
                    if (list.isEmpty()) {
                        tag.startReplaceGroup(290227654);
                        ElementModifier mod = PaddingModifiers.padding(SizeModifiers.fillMaxSize, 28.0F);
                        
                        MeasureRule ko = BoxLayouts.measureRule(UiConstants.emptyStateAlignment, false);
                        int hash = Long.hashCode(tag.compoundKeyHash);
                        LocalMap prevChain = tag.currentLocalMap();
                        ElementModifier modAttachers = ModifierMaterializer.materialize(tag, mod);
                        UiNodeCompanion.INSTANCE.getClass();
                        tag.startReusableNode();
                        
                        if (tag.inserting) {
                            tag.createNode(NodeFactories.DEFAULT);
                        } else {
                            tag.useNode();
                        }
                        
                        NodeUpdater.set(UiConstants.setMeasureRule, tag, ko);
                        NodeUpdater.set(UiConstants.setLocalMap, tag, prevChain);
                        
                        Integer prevModHash = hash;
                        NodeUpdater.set(UiConstants.setKeyHash, tag, prevModHash);
                        NodeUpdater.finishUpdate(tag);
                        NodeUpdater.set(UiConstants.setModifier, tag, modAttachers);
                        
                        ModeValidator.text(catalog.empty, null, ((Theme) tag.consume(ThemeLocal.LOCAL)).mutedColor(), 0L, null, 0L, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, tag, 0, 0, 261114);
                        tag.end(true);
                        tag.end(false);
                    } else {
                        tag.startReplaceGroup(290521069);
                        
                        // In home mode, columns = width / 96 clamped to 3..8. For example, 400
                        // gives 4, 200 gives 2 (raised to 3), and 1000 gives 10 (cut to 8).
                        // Otherwise the grid uses 2 columns from 640 wide upward, else 1.
                        int columns = 1;
                        if (home) {
                            columns = ConfigAckHelper.coerceIn((int) (scope.maxWidth() / 96.0F), 3, 8);
                        } else if (DpMath.compare(scope.maxWidth(), 640.0F) >= 0) {
                            columns = 2;
                        }
                        
                        FixedGridCells gridCells = new FixedGridCells();
                        gridCells.count = columns;
                        
                        if (columns <= 0) {
                            ArgumentChecks.invalidArgument("Provided count should be larger than zero");
                        }
                        
                        // The fence orders the field writes above before the object is handed on.
                        VarHandle.storeStoreFence();
                        
                        LayoutElement contentType = SizeModifiers.fillMaxSize;
                        // Bottom padding is 88 in home mode, the only mode that draws the floating
                        // button below, and 12 otherwise.
                        float p3 = home ? 88.0F : 12.0F;
                        Padding contentPadding = new Padding(12.0F, 8.0F, 12.0F, p3);
                        SpacedArrangement horizontalArrangement = ObjectUtils.spacedBy(8.0F);
                        SpacedArrangement verticalArrangement = ObjectUtils.spacedBy(8.0F);
                        
                        // The bitwise | makes both changedInstance calls run every time. A
                        // short-circuit would skip a slot read and misalign later ones.
                        boolean staleChain = tag.changedInstance(catalog);
                        boolean changed = tag.changedInstance(appListView) | staleChain;
                        Object cachedVal = tag.rememberedValue();
                        
                        // The grid content is rebuilt only when catalog or view changed, or when
                        // the slot is still empty on first composition.
                        if (changed || cachedVal == Composer) {
                            CatalogGridContent updater = new CatalogGridContent(0);
                            cachedVal = updater;
                            updater.catalog = catalog;
                            updater.view = appListView;
                            VarHandle.storeStoreFence();
                            tag.updateRememberedValue(cachedVal);
                        }
                        
                        FloatMapper keyProvider = (FloatMapper) cachedVal;
                        RootShell.lazyGrid(gridCells, contentType, null, contentPadding, verticalArrangement, horizontalArrangement, null, false, null, keyProvider, tag, 1769520);
                        tag.end(false);
                    }
                    
                    // The non-home branch still opens and closes an empty group with its own key,
                    // so the slot layout stays consistent when home toggles.
                    if (home) {
                        tag.startReplaceGroup(1810515805);
                        
                        boolean selectedTag = tag.changed(secretReady);
                        boolean hasArgs = selectedTag | tag.changedInstance(catalog) | tag.changedInstance(appListView);
                        Object cachedState = tag.rememberedValue();
                        
                        if (hasArgs || cachedState == Composer) {
                            TagButtonAction buttonAction = new TagButtonAction(1);
                            cachedState = buttonAction;
                            buttonAction.enabled = secretReady;
                            buttonAction.catalog = catalog;
                            buttonAction.view = appListView;
                            VarHandle.storeStoreFence();
                            tag.updateRememberedValue(cachedState);
                        }
                        
                        Action action = (Action) cachedState;
                        BoxAlignment spacer = UiConstants.buttonAlignment;
                        ElementModifier btnMod = PaddingModifiers.padding(scope.boxScope.align(EmptyModifier.INSTANCE, spacer), 20.0F);
                        // The button fades to 0.4 alpha unless both secretReady and
                        // catalog.writable hold. The action is built either way, with enabled
                        // stored inside it.
                        btnMod = GraphicsModifiers.alpha(btnMod, secretReady && catalog.writable ? 1.0F : 0.4F);
                        
                        boolean actionReq = tag.changedInstance(catalog) | tag.changed(secretReady);
                        Object cached2 = tag.rememberedValue();
                        
                        if (actionReq || cached2 == Composer) {
                            TagButtonSemantics lambda = new TagButtonSemantics(2);
                            cached2 = lambda;
                            lambda.catalog = catalog;
                            lambda.enabled = secretReady;
                            VarHandle.storeStoreFence();
                            tag.updateRememberedValue(cached2);
                        }
                        
                        ElementModifier finalMod = Semantics.semantics(btnMod, false, (FloatMapper) cached2);
                        action.getClass();
                        
                        RoundedShape p0 = Shapes.defaultShape;
                        long p2 = ((Theme) tag.consume(ThemeLocal.LOCAL)).accentColor();
                        
                        // This semantics lambda has no inputs, so it is created once per slot and
                        // then reused.
                        Object cached3 = tag.rememberedValue();
                        if (cached3 == Composer) {
                            cached3 = new SemanticsLambda(10);
                            tag.updateRememberedValue(cached3);
                        }
                        
                        ElementModifier finalFinalMod = Semantics.semantics(finalMod, false, (FloatMapper) cached3);
                        ButtonContent str = new ButtonContent(16);
                        VarHandle.storeStoreFence();
                        
                        KotlinHelpers.floatingButton(action, finalFinalMod, false, p0, p2, 0L, 4.0F, null, ObjectUtils.composableLambda(1997586730, str, tag), tag, 0);
                        tag.end(false);
                    } else {
                        tag.startReplaceGroup(292137781);
                        tag.end(false);
                    }
                } else {
                    tag.skipToGroupEnd();
                }
                return unit;
            case 1:
                AppListView settingsScreen = (AppListView) this.tagState;
                ManagementStore repository = (ManagementStore) this.settings;
                SharedPreferences preferences = repository.prefs;
                boolean isLocked = this.protectEnabled;
                SettingsScope muHash = (SettingsScope) thisObj;
                ComposeComposer confirmationModal = (ComposeComposer) args;
                int flags2 = (Integer) arg;
                muHash.getClass();
                // The skip check uses mask 0x11, covering bit 0 and the scope bits; it skips only
                // when they read exactly 16.
                if (confirmationModal.shouldExecute(flags2 & 1, (flags2 & 0x11) != 16)) {
                    MainActivity owner = settingsScreen.activity;
                    boolean ownerChanged = confirmationModal.changedInstance(owner);
                    Object cachedDef = confirmationModal.rememberedValue();
                    // Bound method references are rebuilt only when the activity instance changes,
                    // so callbacks follow the current owner.
                    if (ownerChanged || cachedDef == Composer) {
                        UiCommandTask cmd = new UiCommandTask(0, owner, MainActivity.class, "uiTags", "uiTags()V", 0, 0, 2);
                        confirmationModal.updateRememberedValue(cmd);
                        cachedDef = cmd;
                    }
                    settingsScreen.Banner("标签管理", "添加与移动应用、回冻规则、排序隐藏和本地导入导出", 2131165289, false, (Action) (CallableFunction) cachedDef, confirmationModal, 54, 8);
                    // The delay is stored in milliseconds with a default of 3000. It is shown in
                    // whole seconds by integer division, so 3000 shows 3 and 2500 shows 2.
                    long time = preferences.getLong("lockDelayMs", 3000L);
                    String async = (time / 1000L) + " 秒 · 所有标签共用，划卡不等待此延迟";
                    boolean screenChanged = confirmationModal.changedInstance(settingsScreen);
                    Object holder = confirmationModal.rememberedValue();
                    if (screenChanged || holder == Composer) {
                        SettingsActions delayAction = new SettingsActions(3);
                        holder = delayAction;
                        delayAction.host = settingsScreen;
                        VarHandle.storeStoreFence();
                        confirmationModal.updateRememberedValue(holder);
                    }
                    settingsScreen.Banner("锁屏回冻延迟", async, 2131165290, isLocked, (Action) holder, confirmationModal, 6, 0);
                    UiConstants UiThreads = UiConstants.switchRows;
                    // protectMedia reads as true until it has been written.
                    boolean FIRST_HEAVY = preferences.getBoolean("protectMedia", true);
                    boolean mediaChanged = confirmationModal.changedInstance(owner);
                    Object cachedZzz = confirmationModal.rememberedValue();
                    if (mediaChanged || cachedZzz == Composer) {
                        SetterReference hx = new SetterReference(1, owner, MainActivity.class, "uiSetProtectMedia", "uiSetProtectMedia(Z)V", 0, 0, 17);
                        confirmationModal.updateRememberedValue(hx);
                        cachedZzz = hx;
                    }
                    UiThreads.switchRow("媒体与通话保护", "播放或通话时暂缓自动回冻；手动冻结仍可中断任务", FIRST_HEAVY, (FloatMapper) (CallableFunction) cachedZzz, isLocked, confirmationModal, 196662, 0);
                    // Recents protection is read through the repository rather than straight from
                    // prefs like the media flag.
                    boolean SLEEP_BEFORE_FREEZE_MS = repository.isProtectRecents();
                    boolean recentsChanged = confirmationModal.changedInstance(owner);
                    Object err = confirmationModal.rememberedValue();
                    if (recentsChanged || err == Composer) {
                        SetterReference rx = new SetterReference(1, owner, MainActivity.class, "uiSetProtectRecents", "uiSetProtectRecents(Z)V", 0, 0, 18);
                        confirmationModal.updateRememberedValue(rx);
                        err = rx;
                    }
                    UiThreads.switchRow("最近任务保护", "应用仍有任务卡片时，跳过手动、自动和 URL 冻结", SLEEP_BEFORE_FREEZE_MS, (FloatMapper) (CallableFunction) err, isLocked, confirmationModal, 196662, 0);
                } else {
                    confirmationModal.skipToGroupEnd();
                }
                return unit;
            // This branch builds and returns a scrollable modifier inside its own replace group.
            // Its packed flags are only null-checked.
            default:
                ScrollState scrollState = (ScrollState) this.settings;
                MutableValue id = scrollState.orientation;
                boolean odd = this.protectEnabled;
                ProgressController mit = (ProgressController) this.tagState;
                ElementModifier mod2 = (ElementModifier) thisObj;
                ComposeComposer unknown = (ComposeComposer) args;
                Integer packed = (Integer) arg;
                packed.getClass();
                unknown.startReplaceGroup(-2137546592);
                // exp is 1 for right-to-left layout and 0 otherwise.
                int exp = unknown.consume(CompositionLocals.layoutDirection) == WritingDirection.Rtl ? 1 : 0;
                ScrollOrientation flag = (ScrollOrientation) id.getValue();
                ScrollOrientation savedOrientationMap = ScrollOrientation.Vertical;
                
                boolean oldChain = exp == 0;
                // newChain is false only for a horizontal orientation under right-to-left layout.
                boolean newChain = flag == savedOrientationMap || oldChain;
                
                boolean appsChanged = unknown.changed(scrollState);
                Object pid = unknown.rememberedValue();
                if (appsChanged || pid == Composer) {
                    StateLambda preferenceUpdater = new StateLambda(29);
                    pid = preferenceUpdater;
                    preferenceUpdater.state = scrollState;
                    VarHandle.storeStoreFence();
                    unknown.updateRememberedValue(pid);
                }
                
                // rememberUpdated keeps the latest lambda visible without recreating the derived
                // state that reads it.
                MutableBooleanState sw = ComposeStates.rememberUpdated((FloatMapper) pid, unknown);
                Object appReq = unknown.rememberedValue();
                // The derived state has no keys, so it is created once per slot. It follows later
                // changes through sw.
                if (appReq == Composer) {
                    DerivedLambda spork = new DerivedLambda(7);
                    spork.source = sw;
                    VarHandle.storeStoreFence();
                    appReq = KotlinHelpers.derivedState(spork);
                    unknown.updateRememberedValue(appReq);
                }
                ValueState tag3 = (ValueState) appReq;
                
                // Both changed calls always run (bitwise |) so the slot reads stay aligned.
                boolean allChanged = unknown.changed(tag3) | unknown.changed(scrollState);
                Object manager = unknown.rememberedValue();
                if (allChanged || manager == Composer) {
                    DelegatingDragState manageObj = new DelegatingDragState();
                    manager = manageObj;
                    manageObj.delegate = tag3;
                    ScrollStateLambda lambda1 = new ScrollStateLambda(0);
                    lambda1.state = scrollState;
                    VarHandle.storeStoreFence();
                    manageObj.canScrollBackwardState = ComposeStates.deriveState(lambda1);
                    ScrollStateLambda lambda2 = new ScrollStateLambda(1);
                    lambda2.state = scrollState;
                    VarHandle.storeStoreFence();
                    manageObj.canScrollForwardState = ComposeStates.deriveState(lambda2);
                    VarHandle.storeStoreFence();
                    unknown.updateRememberedValue(manager);
                }
                
                DelegatingDragState adapter = (DelegatingDragState) manager;
                boolean instantProgress = false;
                // instantProgress is true only when odd is set and the stored maximum scroll
                // (contentSize - containerSize in ScrollState.update) is nonzero.
                if (odd) {
                    float sum = scrollState.sizeAnimatable.getFloatValue();
                    boolean complete = sum == 0.0F;
                    instantProgress = !complete;
                }
                
                ElementModifier fitted = ScrollModifiers.scrollable(adapter, (ScrollOrientation) id.getValue(), instantProgress, newChain, mit);
                unknown.end(false);
                return fitted;
        }
    }
}
