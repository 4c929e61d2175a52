package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;

public final class SelectionBarContent implements TriFunction {
    public AppListView appListView;
    public Catalog catalog;
    public final int marker;

    public SelectionBarContent(int i) {
        this.marker = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.marker;
        ComposerEmptySlot composerEmptySlot = SharedPool.POOL;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = false;
        // Marker 0 lays out the screen inside a padded box. Markers 1–3 render the selection,
        // freeze and unfreeze buttons, and any other value renders the remove button.
        switch (i) {
            case 0: {
                AppListView appListView2 = this.appListView;
                Catalog catalog = this.catalog;
                InsetValues insetPadding = (InsetValues) obj;
                ComposeComposer composerX = (ComposeComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                insetPadding.getClass();
                // When the caller gave no change bits for the padding, they are computed here: 4
                // means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composerX.changed(insetPadding) ? 4 : 2;
                }
                // When inputs are known unchanged the body is skipped. skipToGroupEnd keeps the
                // slot table in step.
                if (composerX.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    LayoutElement fillElement = LayoutModifiers.FILL;
                    ElementModifier paddedModifier = PaddingModifiers.padding(fillElement, insetPadding);
                    ArrowBarText measurePolicy = BoxLayouts.measurePolicy(UiSupport.DEFAULT_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composerX.compoundKeyHash);
                    LocalMap locals = composerX.currentLocals();
                    ElementModifier composeNodeModifier = BridgeClient.materialize(composerX, paddedModifier);
                    ComposeUiNodes.COMPANION.getClass();
                    composerX.startNode();
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused.
                    if (composerX.inserting) {
                        composerX.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composerX.useNode();
                    }
                    NodeUpdater.set(UiSupport.SET_MEASURE_POLICY, composerX, measurePolicy);
                    NodeUpdater.set(UiSupport.SET_LOCALS, composerX, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiSupport.SET_KEY_HASH, composerX, keyHashValue);
                    // The modifier is set after commit, once the node's measure policy, locals and
                    // key hash are in place.
                    NodeUpdater.commit(composerX);
                    NodeUpdater.set(UiSupport.SET_MODIFIER, composerX, composeNodeModifier);
                    // Screen content is capped at 840 wide, then fills the space it has.
                    appListView2.ScreenContent(catalog, LayoutModifiers.limitWidth(EmptyModifier.INSTANCE, 840.0f).then(fillElement), composerX, 48);
                    composerX.endNode(true);
                } else {
                    composerX.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                AppListView appListView3 = this.appListView;
                Catalog catalog = this.catalog;
                ButtonRowScope scope = (ButtonRowScope) obj;
                ComposeComposer composerX2 = (ComposeComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope.getClass();
                if (composerX2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    UiSupport ui = UiSupport.INSTANCE;
                    String textRes = appListView3.tagManager.tagActionLabel(catalog.selected);
                    MainActivity activity = appListView3.activity;
                    boolean changed = composerX2.changedInstance(activity);
                    Object remembered = composerX2.rememberedValue();
                    // The method reference is rebuilt only when the activity instance changes or
                    // the slot is empty. This keeps the click callback identical across
                    // recompositions.
                    if (changed || remembered == composerEmptySlot) {
                        MethodReference reference = new MethodReference(0, activity, MainActivity.class, "uiAssignSelection", "uiAssignSelection()V", 0, 0, 9);
                        composerX2.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    // The button is enabled only while the catalog is writable.
                    ui.selectionButton(textRes, (Action) remembered, catalog.writable, false, null, composerX2, 196608, 24);
                } else {
                    composerX2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                AppListView appListView4 = this.appListView;
                Catalog catalog = this.catalog;
                ButtonRowScope scope2 = (ButtonRowScope) obj;
                ComposeComposer composerX3 = (ComposeComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composerX3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16 ? true : z)) {
                    UiSupport ui = UiSupport.INSTANCE;
                    boolean changed2 = composerX3.changedInstance(appListView4);
                    Object remembered2 = composerX3.rememberedValue();
                    // The action is re-created only for a different list view or an empty slot.
                    if (changed2 || remembered2 == composerEmptySlot) {
                        SettingsActions settingsActions = new SettingsActions(6);
                        remembered2 = settingsActions;
                        settingsActions.host = appListView4;
                        VarHandle.storeStoreFence();
                        composerX3.updateRememberedValue(remembered2);
                    }
                    ui.selectionButton("冻结", (Action) remembered2, catalog.writable, false, null, composerX3, 196614, 24);
                } else {
                    composerX3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                AppListView appListView5 = this.appListView;
                Catalog catalog = this.catalog;
                ButtonRowScope scope3 = (ButtonRowScope) obj;
                ComposeComposer composerX4 = (ComposeComposer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scope3.getClass();
                if (composerX4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16 ? true : z)) {
                    UiSupport ui = UiSupport.INSTANCE;
                    boolean changed3 = composerX4.changedInstance(appListView5);
                    Object remembered3 = composerX4.rememberedValue();
                    if (changed3 || remembered3 == composerEmptySlot) {
                        SettingsActions settingsActions2 = new SettingsActions(5);
                        remembered3 = settingsActions2;
                        settingsActions2.host = appListView5;
                        VarHandle.storeStoreFence();
                        composerX4.updateRememberedValue(remembered3);
                    }
                    ui.selectionButton("解冻", (Action) remembered3, catalog.writable, false, null, composerX4, 196614, 24);
                } else {
                    composerX4.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                AppListView appListView6 = this.appListView;
                Catalog catalog = this.catalog;
                ButtonRowScope scope4 = (ButtonRowScope) obj;
                ComposeComposer composerX5 = (ComposeComposer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scope4.getClass();
                if (composerX5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16 ? true : z)) {
                    UiSupport ui = UiSupport.INSTANCE;
                    MainActivity activity2 = appListView6.activity;
                    boolean changed4 = composerX5.changedInstance(activity2);
                    Object remembered4 = composerX5.rememberedValue();
                    // As with the selection button, the reference is keyed on the activity
                    // instance.
                    if (changed4 || remembered4 == composerEmptySlot) {
                        MethodReference reference2 = new MethodReference(0, activity2, MainActivity.class, "uiRemoveSelection", "uiRemoveSelection()V", 0, 0, 10);
                        composerX5.updateRememberedValue(reference2);
                        remembered4 = reference2;
                    }
                    ui.selectionButton("移出管理", (Action) remembered4, catalog.writable, false, null, composerX5, 196614, 24);
                } else {
                    composerX5.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
