/*
 * A three-argument composable callback whose behavior depends on switchId; each case casts the
 * captured view and settings fields to its own types. Case 0 draws a catalog. With no rows it
 * shows a padded empty-state text; otherwise it shows a lazy grid of rows, and on the home catalog
 * it adds a floating button whose action and semantics are remembered with enabled, catalog and
 * view as keys. Case 1 draws settings banners and switch rows from SharedPreferences and the
 * store. Any other id builds and returns a scrollable modifier for a ScrollState.
 */
package unnamed;

import android.content.SharedPreferences;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class SettingsScreenLambda implements Function3 {
    /**
     * Cast per case: AppListView in cases 0 and 1, ProgressController otherwise.
     */
    public Object view;
    /**
     * Case 0 uses it for the floating button's action, semantics and fade. Case 1 passes it to
     * every row except the first banner. The default case uses it to gate scrolling.
     */
    public boolean enabled;
    /**
     * Cast per case: Catalog in case 0, ManagementStore in case 1, ScrollState otherwise.
     */
    public Object settings;
    public final int switchId;

    public SettingsScreenLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseId = this.switchId;
        UnitValue unit = UnitValue.INSTANCE;
        // The sentinel that rememberedValue returns for an empty slot. Each remember block below
        // builds its value when it sees this sentinel or when its keys changed.
        ComposerEmptySlot empty = SharedPool.POOL;
        
        switch (caseId) {
            case 0: {
                Catalog catalog = (Catalog) this.settings;
                AppListView appListView = (AppListView) this.view;
                boolean enabled = this.enabled;
                ConstrainedBoxScope scope = (ConstrainedBoxScope) p1;
                ComposeComposer composer = (ComposeComposer) p2;
                int flags = (Integer) p3;
                
                // Throws NullPointerException if the scope is null.
                scope.getClass();
                
                // When bits 1 and 2 of flags are both clear, the result of composer.changed(scope)
                // is stored there: 4 if changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                
                // The second argument is false only when flags masked with 0x13 equal 18, that is
                // with bits 1 and 4 set and bit 0 clear.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    ArrayList list = catalog.rows;
                    boolean home = catalog.home;
                    
                    // An empty catalog gets a box that fills the space with 28 padding and shows
                    // catalog.empty as text in the theme's muted color.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(290227654);
                        ElementModifier mod = PaddingModifiers.padding(SizeModifiers.fillMaxSize, 28.0F);
                        
                        MeasureRule measureRule = BoxLayouts.measureRule(UiConstants.emptyStateAlignment, false);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        ElementModifier materialized = ModifierMaterializer.materialize(composer, mod);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.DEFAULT);
                        } else {
                            composer.useNode();
                        }
                        
                        NodeUpdater.set(UiConstants.setMeasureRule, composer, measureRule);
                        NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
                        
                        NodeUpdater.set(UiConstants.setKeyHash, composer, hash);
                        NodeUpdater.finishUpdate(composer);
                        NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                        
                        ModeValidator.text(catalog.empty, null, ((Theme) composer.consume(ThemeLocal.LOCAL)).mutedColor(), 0L, null, 0L, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                        // The first end closes the box node and the second closes the replace
                        // group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(290521069);
                        
                        int columns = 1;
                        if (home) {
                            // Example: a max width of 500 gives 500 / 96 = 5 columns, and 200
                            // gives 2, which is raised to 3. Non-home catalogs get 2 columns at
                            // 640 or wider and 1 below that.
                            columns = ConfigAckHelper.coerceIn((int) (scope.maxWidth() / 96.0F), 3, 8);
                        } else if (DpMath.compare(scope.maxWidth(), 640.0F) >= 0) {
                            columns = 2;
                        }
                        
                        FixedGridCells gridCells = new FixedGridCells();
                        gridCells.count = columns;
                        
                        // FixedGridCells needs a positive count; the branches above yield 1 to 8.
                        if (columns <= 0) {
                            ArgumentChecks.invalidArgument("Provided count should be larger than zero");
                        }
                        
                        // The fence orders the count store before any later store that shares
                        // gridCells.
                        VarHandle.storeStoreFence();
                        
                        LayoutElement contentType = SizeModifiers.fillMaxSize;
                        // Home uses 88 of bottom padding instead of 12; only the home catalog also
                        // draws the floating button.
                        float bottomPadding = home ? 88.0F : 12.0F;
                        Padding contentPadding = new Padding(12.0F, 8.0F, 12.0F, bottomPadding);
                        SpacedArrangement horizontalArrangement = ObjectUtils.spacedBy(8.0F);
                        SpacedArrangement verticalArrangement = ObjectUtils.spacedBy(8.0F);
                        
                        boolean catalogChanged = composer.changedInstance(catalog);
                        // The non-short-circuit | makes both changedInstance calls run on every
                        // pass, so each key check runs every time.
                        boolean changed = composer.changedInstance(appListView) | catalogChanged;
                        Object cachedVal = composer.rememberedValue();
                        
                        // The grid content is rebuilt when the catalog or view instance changes,
                        // or on first composition.
                        if (changed || cachedVal == empty) {
                            CatalogGridContent updater = new CatalogGridContent(0);
                            cachedVal = updater;
                            updater.catalog = catalog;
                            updater.view = appListView;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cachedVal);
                        }
                        
                        FloatMapper gridContent = (FloatMapper) cachedVal;
                        RootShell.lazyGrid(gridCells, contentType, null, contentPadding, verticalArrangement, horizontalArrangement, null, false, null, gridContent, composer, 1769520);
                        composer.end(false);
                    }
                    
                    // Non-home catalogs open and close an empty replace group, so both branches
                    // keep a group at this point.
                    if (home) {
                        composer.startReplaceGroup(1810515805);
                        
                        boolean enabledChanged = composer.changed(enabled);
                        // The action is rebuilt when enabled, the catalog or the view changes.
                        boolean keysChanged = enabledChanged | composer.changedInstance(catalog) | composer.changedInstance(appListView);
                        Object cachedState = composer.rememberedValue();
                        
                        if (keysChanged || cachedState == empty) {
                            TagButtonAction buttonAction = new TagButtonAction(1);
                            cachedState = buttonAction;
                            buttonAction.enabled = enabled;
                            buttonAction.catalog = catalog;
                            buttonAction.view = appListView;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cachedState);
                        }
                        
                        Action action = (Action) cachedState;
                        BoxAlignment alignment = UiConstants.buttonAlignment;
                        // The button is placed with the button alignment inside the box scope and
                        // padded by 20.
                        ElementModifier btnMod = PaddingModifiers.padding(scope.boxScope.align(EmptyModifier.INSTANCE, alignment), 20.0F);
                        // The button fades to 0.4 alpha unless both enabled and
                        // catalog.writable hold. The action is built either way, with enabled
                        // stored inside it.
                        btnMod = GraphicsModifiers.alpha(btnMod, enabled && catalog.writable ? 1.0F : 0.4F);
                        
                        // The semantics lambda is keyed only on the catalog and enabled.
                        boolean semanticsChanged = composer.changedInstance(catalog) | composer.changed(enabled);
                        Object cached2 = composer.rememberedValue();
                        
                        if (semanticsChanged || cached2 == empty) {
                            TagButtonSemantics lambda = new TagButtonSemantics(2);
                            cached2 = lambda;
                            lambda.catalog = catalog;
                            lambda.enabled = enabled;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cached2);
                        }
                        
                        ElementModifier finalMod = Semantics.semantics(btnMod, false, (FloatMapper) cached2);
                        action.getClass();
                        
                        RoundedShape shape = Shapes.defaultShape;
                        long accent = ((Theme) composer.consume(ThemeLocal.LOCAL)).accentColor();
                        
                        // A keyless remember: this second semantics lambda is created once per
                        // slot and then reused.
                        Object cached3 = composer.rememberedValue();
                        if (cached3 == empty) {
                            cached3 = new SemanticsLambda(10);
                            composer.updateRememberedValue(cached3);
                        }
                        
                        ElementModifier finalFinalMod = Semantics.semantics(finalMod, false, (FloatMapper) cached3);
                        ButtonContent buttonContent = new ButtonContent(16);
                        VarHandle.storeStoreFence();
                        
                        // The floating button uses the theme accent color, and its content is
                        // wrapped as a composable lambda under a fixed key.
                        KotlinHelpers.floatingButton(action, finalFinalMod, false, shape, accent, 0L, 4.0F, null, ObjectUtils.composableLambda(1997586730, buttonContent, composer), composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(292137781);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AppListView settingsScreen = (AppListView) this.view;
                ManagementStore repository = (ManagementStore) this.settings;
                SharedPreferences preferences = repository.prefs;
                boolean enabled = this.enabled;
                SettingsScope scope = (SettingsScope) p1;
                ComposeComposer composer = (ComposeComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The handlers below that wrap the owner activity's methods are rebuilt only
                    // when that activity instance changes.
                    MainActivity owner = settingsScreen.activity;
                    boolean ownerChanged = composer.changedInstance(owner);
                    Object onTags = composer.rememberedValue();
                    if (ownerChanged || onTags == empty) {
                        UiCommandTask cmd = new UiCommandTask(0, owner, MainActivity.class, "uiTags", "uiTags()V", 0, 0, 2);
                        composer.updateRememberedValue(cmd);
                        onTags = cmd;
                    }
                    // The first banner always gets false where the later rows get enabled.
                    settingsScreen.Banner("标签管理", "添加与移动应用、回冻规则、排序隐藏和本地导入导出", 2131165289, false, (Action) (CallableFunction) onTags, composer, 54, 8);
                    // The delay is shown in whole seconds by integer division: the 3000 ms default
                    // shows 3, and 2500 ms would show 2.
                    long delayMs = preferences.getLong("lockDelayMs", 3000L);
                    String delayText = (delayMs / 1000L) + " 秒 · 所有标签共用，划卡不等待此延迟";
                    boolean screenChanged = composer.changedInstance(settingsScreen);
                    Object onDelay = composer.rememberedValue();
                    if (screenChanged || onDelay == empty) {
                        // The delay action is keyed on the screen instead of the owner, because it
                        // captures the screen as its host.
                        SettingsActions delayAction = new SettingsActions(3);
                        onDelay = delayAction;
                        delayAction.host = settingsScreen;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onDelay);
                    }
                    settingsScreen.Banner("锁屏回冻延迟", delayText, 2131165290, enabled, (Action) onDelay, composer, 6, 0);
                    UiConstants switchRows = UiConstants.switchRows;
                    // Defaults to true when the key is absent.
                    boolean protectMedia = preferences.getBoolean("protectMedia", true);
                    boolean mediaChanged = composer.changedInstance(owner);
                    Object onProtectMedia = composer.rememberedValue();
                    if (mediaChanged || onProtectMedia == empty) {
                        SetterReference mediaSetter = new SetterReference(1, owner, MainActivity.class, "uiSetProtectMedia", "uiSetProtectMedia(Z)V", 0, 0, 17);
                        composer.updateRememberedValue(mediaSetter);
                        onProtectMedia = mediaSetter;
                    }
                    switchRows.switchRow("媒体与通话保护", "播放或通话时暂缓自动回冻；手动冻结仍可中断任务", protectMedia, (FloatMapper) (CallableFunction) onProtectMedia, enabled, composer, 196662, 0);
                    // Unlike protectMedia, this value is read through the store's accessor, not
                    // straight from preferences.
                    boolean protectRecents = repository.isProtectRecents();
                    boolean recentsChanged = composer.changedInstance(owner);
                    Object onProtectRecents = composer.rememberedValue();
                    if (recentsChanged || onProtectRecents == empty) {
                        SetterReference recentsSetter = new SetterReference(1, owner, MainActivity.class, "uiSetProtectRecents", "uiSetProtectRecents(Z)V", 0, 0, 18);
                        composer.updateRememberedValue(recentsSetter);
                        onProtectRecents = recentsSetter;
                    }
                    switchRows.switchRow("最近任务保护", "应用仍有任务卡片时，跳过手动、自动和 URL 冻结", protectRecents, (FloatMapper) (CallableFunction) onProtectRecents, enabled, composer, 196662, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScrollState scrollState = (ScrollState) this.settings;
                MutableValue orientation = scrollState.orientation;
                boolean enabled = this.enabled;
                ProgressController progress = (ProgressController) this.view;
                ElementModifier modifier = (ElementModifier) p1;
                ComposeComposer composer = (ComposeComposer) p2;
                // Throws NullPointerException if the packed flags are null; the value itself is
                // not read.
                Integer packed = (Integer) p3;
                packed.getClass();
                composer.startReplaceGroup(-2137546592);
                // rtl is 1 for right-to-left layout and 0 otherwise.
                int rtl = composer.consume(CompositionLocals.layoutDirection) == WritingDirection.Rtl ? 1 : 0;
                ScrollOrientation current = (ScrollOrientation) orientation.getValue();
                ScrollOrientation vertical = ScrollOrientation.Vertical;
                
                boolean ltr = rtl == 0;
                // ltrOrVertical is false only for a horizontal orientation under right-to-left layout.
                boolean ltrOrVertical = current == vertical || ltr;
                
                // The state lambda captures the ScrollState and is rebuilt when composer.changed
                // reports that state as changed.
                boolean stateChanged = composer.changed(scrollState);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == empty) {
                    StateLambda stateLambda = new StateLambda(29);
                    remembered = stateLambda;
                    stateLambda.state = scrollState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                
                // Wraps the remembered lambda in a state that is refreshed on each composition.
                MutableBooleanState latest = ComposeStates.rememberUpdated((FloatMapper) remembered, composer);
                Object derived = composer.rememberedValue();
                // The derived state has no keys, so it is created once per slot. It follows later
                // changes through latest.
                if (derived == empty) {
                    DerivedLambda derivation = new DerivedLambda(7);
                    derivation.source = latest;
                    VarHandle.storeStoreFence();
                    derived = KotlinHelpers.derivedState(derivation);
                    composer.updateRememberedValue(derived);
                }
                ValueState derivedState = (ValueState) derived;
                
                // The drag adapter is rebuilt when the derived state or the scroll state changes.
                // It delegates to the derived state and holds two states derived from the
                // ScrollState through ScrollStateLambda cases 0 and 1.
                boolean allChanged = composer.changed(derivedState) | composer.changed(scrollState);
                Object dragValue = composer.rememberedValue();
                if (allChanged || dragValue == empty) {
                    DelegatingDragState dragState = new DelegatingDragState();
                    dragValue = dragState;
                    dragState.delegate = derivedState;
                    ScrollStateLambda lambda1 = new ScrollStateLambda(0);
                    lambda1.state = scrollState;
                    VarHandle.storeStoreFence();
                    dragState.canScrollBackwardState = ComposeStates.deriveState(lambda1);
                    ScrollStateLambda lambda2 = new ScrollStateLambda(1);
                    lambda2.state = scrollState;
                    VarHandle.storeStoreFence();
                    dragState.canScrollForwardState = ComposeStates.deriveState(lambda2);
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dragValue);
                }
                
                DelegatingDragState adapter = (DelegatingDragState) dragValue;
                boolean scrollEnabled = false;
                // scrollEnabled is true only when enabled is set and the stored maximum scroll
                // (contentSize - containerSize in ScrollState.update) is nonzero.
                if (enabled) {
                    // This reads the maximum offset stored by ScrollState.update. For example,
                    // content 1200 in a container of 800 gives 400, which allows scrolling; equal
                    // sizes give 0.
                    float maxScroll = scrollState.sizeAnimatable.getFloatValue();
                    boolean noScroll = maxScroll == 0.0F;
                    scrollEnabled = !noScroll;
                }
                
                // The orientation is read again from its state and passed along with the adapter,
                // scrollEnabled, ltrOrVertical and the progress controller.
                ElementModifier fitted = ScrollModifiers.scrollable(adapter, (ScrollOrientation) orientation.getValue(), scrollEnabled, ltrOrVertical, progress);
                // Closes the replace group opened at the start of this case before the modifier is
                // returned.
                composer.end(false);
                return fitted;
            }
        }
    }
}
