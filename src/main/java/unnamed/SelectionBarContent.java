/*
 * Three-argument composable lambda whose marker picks one piece of the app list screen. Marker 0
 * lays out a padded box holding the screen content. Each other marker emits one selection-bar
 * button: an assign button labelled from the current selection, freeze, unfreeze, or remove. Every
 * case reads its flag argument, null-checks its first argument and asks the composer whether to
 * run, otherwise calling skipToGroupEnd. The assign and remove buttons remember a method reference
 * on the activity, while freeze and unfreeze remember a SettingsActions bound to the view. A
 * remembered action is rebuilt only when its owner instance changes or the slot is empty.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;

public final class SelectionBarContent implements TriFunction {
    public AppListView appListView;
    public Catalog catalog;
    public final int marker;

    public SelectionBarContent(int marker) {
        this.marker = marker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int marker = this.marker;
        // The composer's empty-slot marker, compared with rememberedValue to spot a slot that
        // holds nothing yet.
        ComposerEmptySlot composerEmptySlot = SharedPool.POOL;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = false;
        switch (marker) {
            case 0: {
                AppListView appListView = this.appListView;
                Catalog catalog = this.catalog;
                InsetValues insetPadding = (InsetValues) obj;
                ComposeComposer composer = (ComposeComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                insetPadding.getClass();
                // When the caller has not already recorded whether the padding changed (bits 1 and
                // 2 both clear), the composer is asked and 4 for changed or 2 for unchanged is
                // merged in.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(insetPadding) ? 4 : 2;
                }
                // Example: flags 18 mask to 18, so the second argument is false; flags 20 mask to
                // 16, which forces execution.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    LayoutElement fillElement = LayoutModifiers.FILL;
                    ElementModifier paddedModifier = PaddingModifiers.padding(fillElement, insetPadding);
                    ArrowBarText measurePolicy = BoxLayouts.measurePolicy(UiSupport.DEFAULT_ALIGNMENT, false);
                    // The long compound key hash is folded to an int for the node's key-hash
                    // setter.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    ElementModifier composeNodeModifier = BridgeClient.materialize(composer, paddedModifier);
                    ComposeUiNodes.COMPANION.getClass();
                    // A new layout node is created while inserting, otherwise the existing one is
                    // reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are set before commit, and the modifier
                    // after it.
                    NodeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(UiSupport.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiSupport.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.commit(composer);
                    NodeUpdater.set(UiSupport.SET_MODIFIER, composer, composeNodeModifier);
                    // The screen content fills the box, with its width capped at 840.
                    appListView.ScreenContent(catalog, LayoutModifiers.limitWidth(EmptyModifier.INSTANCE, 840.0f).then(fillElement), composer, 48);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                AppListView appListView = this.appListView;
                Catalog catalog = this.catalog;
                ButtonRowScope scope = (ButtonRowScope) obj;
                ComposeComposer composer = (ComposeComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                scope.getClass();
                // The test (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear.
                // Example: flags 16 give false, flags 17 give true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : z)) {
                    UiSupport ui = UiSupport.INSTANCE;
                    // The label is recomputed from the current selection on every run; only the
                    // click action is remembered.
                    String textRes = appListView.tagManager.tagActionLabel(catalog.selected);
                    MainActivity activity = appListView.activity;
                    boolean changed = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    // The reference is rebuilt when the activity instance changes, so the button
                    // calls uiAssignSelection on the current activity.
                    if (changed || remembered == composerEmptySlot) {
                        MethodReference reference = new MethodReference(0, activity, MainActivity.class, "uiAssignSelection", "uiAssignSelection()V", 0, 0, 9);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    ui.selectionButton(textRes, (Action) remembered, catalog.writable, false, null, composer, 196608, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                AppListView appListView = this.appListView;
                Catalog catalog = this.catalog;
                ButtonRowScope scope = (ButtonRowScope) obj;
                ComposeComposer composer = (ComposeComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : z)) {
                    UiSupport ui = UiSupport.INSTANCE;
                    boolean changed = composer.changedInstance(appListView);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerEmptySlot) {
                        // Marker 6 is paired with the freeze label here; the unfreeze case uses
                        // marker 5 with the same view.
                        SettingsActions settingsActions = new SettingsActions(6);
                        remembered = settingsActions;
                        settingsActions.host = appListView;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    ui.selectionButton("冻结", (Action) remembered, catalog.writable, false, null, composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                AppListView appListView = this.appListView;
                Catalog catalog = this.catalog;
                ButtonRowScope scope = (ButtonRowScope) obj;
                ComposeComposer composer = (ComposeComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : z)) {
                    UiSupport ui = UiSupport.INSTANCE;
                    boolean changed = composer.changedInstance(appListView);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerEmptySlot) {
                        SettingsActions settingsActions = new SettingsActions(5);
                        remembered = settingsActions;
                        settingsActions.host = appListView;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    ui.selectionButton("解冻", (Action) remembered, catalog.writable, false, null, composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                AppListView appListView = this.appListView;
                Catalog catalog = this.catalog;
                ButtonRowScope scope = (ButtonRowScope) obj;
                ComposeComposer composer = (ComposeComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : z)) {
                    UiSupport ui = UiSupport.INSTANCE;
                    MainActivity activity = appListView.activity;
                    boolean changed = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composerEmptySlot) {
                        // Remembered the same way as the assign button, but bound to
                        // uiRemoveSelection.
                        MethodReference reference = new MethodReference(0, activity, MainActivity.class, "uiRemoveSelection", "uiRemoveSelection()V", 0, 0, 10);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    ui.selectionButton("移出管理", (Action) remembered, catalog.writable, false, null, composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
