/*
 * Builds the content of one tag's page as a three-argument compose callback whose branch is picked
 * by switchId. Case 0 lays out the page and nests new instances of this class with ids 2, 3, 4 and
 * 5 as card bodies, each copying owner and group from its creator. Case 1 is a form with a
 * remembered editable name, an error line, and save and dismiss actions. Cases 2 to 4 are rows of
 * TagActionCallback actions, and the default shows the URL section. Every branch ignores the first
 * argument, takes the composer second and the change mask third, and returns the unit value.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TagPageContent implements Function3 {
    /**
     * Selects the branch in invoke. Ids 0 to 4 have their own cases, and every other id, including
     * 5, shows the URL section.
     */
    public final int switchId;
    public TagManager owner;
    /**
     * Case 0 and the default read group's fields directly, so group must be non-null there; case 1
     * falls back to an empty name when group is null.
     */
    public AppTag group;

    public TagPageContent(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Marks a slot that has not been filled yet; each branch compares rememberedValue against
        // it so a value is created only once.
        SlotMarker empty = SlotMarkers.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.switchId) {
            case 0: {
                AppTag group = this.group;
                TagManager owner = this.owner;
                ComposeComposer composer = (ComposeComposer) p2;
                int changed = (Integer) p3;
                // The first argument is bit 0 of changed, and the second is whether bits 0 and 4
                // are not exactly bit 4 alone. For example, changed = 16 passes 0 and false,
                // changed = 17 passes 1 and true, and changed = 0 passes 0 and true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiKit ui = UiKit.INSTANCE;
                    // The package count is joined to a fixed suffix, so an empty tag shows 0
                    // followed by that suffix.
                    ui.bodyText(group.packages.size() + " \u4e2a\u5e94\u7528", false, composer, 384, 2);
                    UiModifier modifier = BaseModifier.INSTANCE;
                    // The card body is a new instance with id 2 that shares owner and group, so it
                    // renders the three action rows of case 2 for this same tag.
                    TagPageContent tagActions = new TagPageContent(2);
                    tagActions.owner = owner;
                    tagActions.group = group;
                    // The fence orders the field writes before the object is handed on. The same
                    // step follows every construction in this class that sets fields.
                    VarHandle.storeStoreFence();
                    // Each of the four cards passes its own fixed key to composableLambda, which
                    // keeps the cards' remembered content apart.
                    Cards.card(modifier, null, ObjectUtils.composableLambda(212459310, tagActions, composer), composer, 24582, 14);
                    ui.bodyText("\u5176\u4ed6\u6807\u7b7e\u7684\u5e94\u7528\u52a0\u5165\u540e\u4f1a\u79fb\u5230\u8fd9\u91cc\u3002\u53d6\u6d88\u6210\u5458\u4ecd\u4fdd\u7559\u7ba1\u7406\uff0c\u4f7f\u7528\u672a\u5206\u7ec4\u9ed8\u8ba4\u89c4\u5219\u3002",
                            false, composer, 390, 2);
                    String uuid = group.uuid;
                    // The trigger choice row is identified by the tag's uuid and receives its
                    // current colour.
                    owner.TriggerChoiceRow(uuid, group.colour, composer, 0);
                    ui.sectionTitle("\u5206\u7ec4\u64cd\u4f5c", composer, 54);
                    // Id 3 renders callbacks 7, 8 and 9, id 4 renders callbacks 5 and 6, and id 5
                    // falls through to the default branch.
                    TagPageContent groupActions = new TagPageContent(3);
                    groupActions.owner = owner;
                    groupActions.group = group;
                    VarHandle.storeStoreFence();
                    Cards.card(modifier, null, ObjectUtils.composableLambda(-361575003, groupActions, composer), composer, 24582, 14);
                    ui.bodyText("\u89e3\u51bb\u4e0d\u4f1a\u6279\u91cf\u6253\u5f00\u5e94\u7528\u3002\u81ea\u52a8\u56de\u51bb\u4ecd\u53d7\u5168\u5c40\u4fdd\u62a4\u3002",
                            false, composer, 390, 2);
                    ui.sectionTitle("\u684c\u9762\u5feb\u6377\u65b9\u5f0f", composer, 54);
                    TagPageContent shortcutActions = new TagPageContent(4);
                    shortcutActions.owner = owner;
                    shortcutActions.group = group;
                    VarHandle.storeStoreFence();
                    Cards.card(modifier, null, ObjectUtils.composableLambda(-1255509914, shortcutActions, composer), composer, 24582, 14);
                    ui.sectionTitle("URL \u8c03\u7528", composer, 54);
                    TagPageContent urlActions = new TagPageContent(5);
                    urlActions.owner = owner;
                    urlActions.group = group;
                    VarHandle.storeStoreFence();
                    Cards.card(modifier, null, ObjectUtils.composableLambda(2145522471, urlActions, composer), composer, 24582, 14);
                    // The label places the group name between two fixed pieces of text.
                    String deleteLabel = StringFormat.concat("\u5220\u9664\u201c", group.name, "\u201d");
                    // The single | makes composer.changed run for both keys on every composition.
                    // With || the second call could be skipped, and the composer's change tracking
                    // would fall out of step.
                    boolean keysChanged = composer.changed(owner) | composer.changed(group);
                    Object onDelete = composer.rememberedValue();
                    // The delete callback is rebuilt whenever owner or group differs from the last
                    // composition, so it always refers to the current pair; otherwise the
                    // remembered one is reused.
                    if (keysChanged || onDelete == empty) {
                        TagActionCallback deleteAction = new TagActionCallback(0);
                        onDelete = deleteAction;
                        deleteAction.tagHolder = owner;
                        deleteAction.tagData = group;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onDelete);
                    }
                    ui.dangerButton(deleteLabel, (Action) onDelete, false, false, modifier, composer, 221184, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                TagManager owner = this.owner;
                AppTag group = this.group;
                ComposeComposer composer = (ComposeComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // These slots are remembered without keys, so the name text is seeded from
                    // group only on the first composition; a later change of group keeps the
                    // edited text.
                    Object nameValue = composer.rememberedValue();
                    if (nameValue == empty) {
                        String name;
                        // A null group and a null name both seed an empty string.
                        if (group == null || (name = group.name) == null) {
                            name = "";
                        }
                        nameValue = MutableStateAndIcon.H(name);
                        composer.updateRememberedValue(nameValue);
                    }
                    MutableBooleanState nameState = (MutableBooleanState) nameValue;
                    Object errorValue = composer.rememberedValue();
                    // The error starts empty, which keeps the error line hidden until something
                    // stores text in it.
                    if (errorValue == empty) {
                        errorValue = MutableStateAndIcon.H("");
                        composer.updateRememberedValue(errorValue);
                    }
                    ValueState errorState = (MutableBooleanState) errorValue;
                    UiKit ui = UiKit.INSTANCE;
                    String currentName = (String) nameState.getValue();
                    Object onNameChange = composer.rememberedValue();
                    // The setter only writes into nameState. It is created once, which holds
                    // because nameState itself is remembered once.
                    if (onNameChange == empty) {
                        SetterLambda nameSetter = new SetterLambda(11);
                        onNameChange = nameSetter;
                        nameSetter.target = nameState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onNameChange);
                    }
                    ui.textField(currentName, (ValueCallback) onNameChange, "\u6807\u7b7e\u540d\u79f0\uff08\u6700\u591a 40 \u4e2a\u5b57\u7b26\uff09",
                            false, composer, 25008, 8);
                    // Non-empty error text opens a replace group and shows the text, while an
                    // empty error opens a group with another key and shows nothing. The separate
                    // keys keep the two layouts' slots apart, and endReplaceGroup closes whichever
                    // group was opened.
                    if (((String) errorState.getValue()).length() > 0) {
                        composer.startReplaceGroup(640302985);
                        ui.bodyText((String) errorState.getValue(), true, composer, 432, 0);
                    } else {
                        composer.startReplaceGroup(-1625418957);
                    }
                    composer.endReplaceGroup(false);
                    boolean keysChanged = composer.changed(owner) | composer.changed(group);
                    Object onSave = composer.rememberedValue();
                    // The save action receives owner, group and both states, and is rebuilt when
                    // owner or group changes.
                    if (keysChanged || onSave == empty) {
                        SaveAction saveAction = new SaveAction(3);
                        onSave = saveAction;
                        saveAction.manager = owner;
                        saveAction.tag = group;
                        saveAction.nameState = nameState;
                        saveAction.errorState = errorState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSave);
                    }
                    Action save = (Action) onSave;
                    boolean ownerChanged = composer.changed(owner);
                    Object onDismiss = composer.rememberedValue();
                    // Dismiss depends only on owner, so it is keyed on owner alone; the reference
                    // calls owner's dismiss().
                    if (ownerChanged || onDismiss == empty) {
                        MethodReference dismiss = new MethodReference(0, owner, TagManager.class, "dismiss", "dismiss()V", 0, 0, 15);
                        composer.updateRememberedValue(dismiss);
                        onDismiss = dismiss;
                    }
                    ui.dialogActions("\u4fdd\u5b58", save, (Action) onDismiss, false, composer, 24582, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                TagManager owner = this.owner;
                AppTag group = this.group;
                ComposeComposer composer = (ComposeComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Each row has its own pair of changed calls and its own remembered slot, so
                    // callbacks 1, 2 and 3 are cached independently and the call order must stay
                    // fixed.
                    boolean renameKeysChanged = composer.changed(owner) | composer.changed(group);
                    Object onRename = composer.rememberedValue();
                    if (renameKeysChanged || onRename == empty) {
                        TagActionCallback renameAction = new TagActionCallback(1);
                        onRename = renameAction;
                        renameAction.tagHolder = owner;
                        renameAction.tagData = group;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onRename);
                    }
                    owner.ToggleRow("\u6539\u540d", 2131165286, false, (Action) onRename, composer, 6, 4);
                    boolean addKeysChanged = composer.changed(owner) | composer.changed(group);
                    Object onAddApps = composer.rememberedValue();
                    if (addKeysChanged || onAddApps == empty) {
                        TagActionCallback addAction = new TagActionCallback(2);
                        onAddApps = addAction;
                        addAction.tagHolder = owner;
                        addAction.tagData = group;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onAddApps);
                    }
                    owner.ToggleRow("\u6dfb\u52a0\u5e94\u7528\u5230\u6b64\u6807\u7b7e", 2131165271, false, (Action) onAddApps, composer, 6, 4);
                    boolean membersKeysChanged = composer.changed(owner) | composer.changed(group);
                    Object onEditMembers = composer.rememberedValue();
                    if (membersKeysChanged || onEditMembers == empty) {
                        TagActionCallback membersAction = new TagActionCallback(3);
                        onEditMembers = membersAction;
                        membersAction.tagHolder = owner;
                        membersAction.tagData = group;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onEditMembers);
                    }
                    owner.ToggleRow("\u7f16\u8f91\u6210\u5458\uff08\u4ec5\u5206\u7c7b\uff09", 2131165272, false, (Action) onEditMembers, composer,
                            6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                TagManager owner = this.owner;
                AppTag group = this.group;
                ComposeComposer composer = (ComposeComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The same pattern as case 2 applies, with callback ids 7, 8 and 9.
                    boolean exportKeysChanged = composer.changed(owner) | composer.changed(group);
                    Object onExport = composer.rememberedValue();
                    if (exportKeysChanged || onExport == empty) {
                        TagActionCallback exportAction = new TagActionCallback(7);
                        onExport = exportAction;
                        exportAction.tagHolder = owner;
                        exportAction.tagData = group;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onExport);
                    }
                    owner.ToggleRow("\u5bfc\u51fa\u6b64\u6807\u7b7e", 2131165287, false, (Action) onExport, composer, 6, 4);
                    boolean freezeKeysChanged = composer.changed(owner) | composer.changed(group);
                    Object onFreeze = composer.rememberedValue();
                    if (freezeKeysChanged || onFreeze == empty) {
                        TagActionCallback freezeAction = new TagActionCallback(8);
                        onFreeze = freezeAction;
                        freezeAction.tagHolder = owner;
                        freezeAction.tagData = group;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onFreeze);
                    }
                    owner.ToggleRow("\u51bb\u7ed3\u6807\u7b7e\u5185\u5e94\u7528", 2131165290, false, (Action) onFreeze, composer, 6, 4);
                    boolean unfreezeKeysChanged = composer.changed(owner) | composer.changed(group);
                    Object onUnfreeze = composer.rememberedValue();
                    if (unfreezeKeysChanged || onUnfreeze == empty) {
                        TagActionCallback unfreezeAction = new TagActionCallback(9);
                        onUnfreeze = unfreezeAction;
                        unfreezeAction.tagHolder = owner;
                        unfreezeAction.tagData = group;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onUnfreeze);
                    }
                    owner.ToggleRow("\u89e3\u51bb\u6807\u7b7e\u5185\u5e94\u7528", 2131165298, false, (Action) onUnfreeze, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                TagManager owner = this.owner;
                AppTag group = this.group;
                ComposeComposer composer = (ComposeComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Uses callback ids 5 and 6, and both rows pass the same number as ToggleRow's
                    // second argument.
                    boolean freezeKeysChanged = composer.changed(owner) | composer.changed(group);
                    Object onFreezeShortcut = composer.rememberedValue();
                    if (freezeKeysChanged || onFreezeShortcut == empty) {
                        TagActionCallback freezeShortcutAction = new TagActionCallback(5);
                        onFreezeShortcut = freezeShortcutAction;
                        freezeShortcutAction.tagHolder = owner;
                        freezeShortcutAction.tagData = group;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onFreezeShortcut);
                    }
                    owner.ToggleRow("\u6dfb\u52a0\u51bb\u7ed3\u5feb\u6377\u65b9\u5f0f", 2131165304, false, (Action) onFreezeShortcut, composer, 6, 4);
                    boolean unfreezeKeysChanged = composer.changed(owner) | composer.changed(group);
                    Object onUnfreezeShortcut = composer.rememberedValue();
                    if (unfreezeKeysChanged || onUnfreezeShortcut == empty) {
                        TagActionCallback unfreezeShortcutAction = new TagActionCallback(6);
                        onUnfreezeShortcut = unfreezeShortcutAction;
                        unfreezeShortcutAction.tagHolder = owner;
                        unfreezeShortcutAction.tagData = group;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onUnfreezeShortcut);
                    }
                    owner.ToggleRow("\u6dfb\u52a0\u89e3\u51bb\u5feb\u6377\u65b9\u5f0f", 2131165304, false, (Action) onUnfreezeShortcut, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TagManager owner = this.owner;
                AppTag group = this.group;
                ComposeComposer composer = (ComposeComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Passes the fixed kind "tag" with the tag's uuid to the URL section; this
                    // branch serves id 5 and any other unmatched id.
                    String uuid = group.uuid;
                    owner.UrlActionsSection("tag", uuid, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
