/*
 * Composes a dialog body from the captured fields on each call. It emits a column of text lines
 * about the incoming tags, then two option rows driven by one remembered Boolean. A summary
 * follows that depends on that Boolean and on whether existingTags is present, then one line per
 * incoming tag and an action-button row. The first row shows as selected when the Boolean is false
 * and the second when it is true, so exactly one is selected. Actions are cached in remembered
 * slots and rebuilt only when their captured inputs change.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ImportConflictContent implements Function3 {
    public TagManager importer;
    public List incomingTags;
    public List existingTags;
    public ArrayList currentTags;
    public String mergeError;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        TagManager importer = this.importer;
        List incomingTags = this.incomingTags;
        List existingTags = this.existingTags;
        ArrayList currentTags = this.currentTags;
        String mergeError = this.mergeError;
        ComposeComposer composer = (ComposeComposer) composerArg;
        int flags = (Integer) changedArg;
        DialogParts parts = DialogParts.DEFAULT;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The option choice is a remembered state created once as false, so the first option
            // starts selected and the choice persists across recompositions.
            Object stateSlot = composer.rememberedValue();
            ComposerEmptySlot empty = SharedPool.POOL;
            if (stateSlot == empty) {
                stateSlot = ComposeStates.createState(Boolean.FALSE);
                composer.updateRememberedValue(stateSlot);
            }
            MutableBooleanState replaceAll = (MutableBooleanState) stateSlot;
            ColumnPolicy policy = ColumnLayouts.measurePolicy(Arrangements.TOP, DialogParts.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier modifier = ModifierFactory.materialize(composer, Modifiers.EMPTY);
            // Emits the column's layout node, creating it on first insertion and reusing it
            // afterwards, then applies the measure policy, locals, key hash and modifier to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(DialogParts.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(DialogParts.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(DialogParts.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(DialogParts.SET_MODIFIER, composer, modifier);
            // The opening line combines the file's tag count with the number of distinct members
            // across those tags.
            int fileTagCount = incomingTags.size();
            parts.textLine(TextJoin.joinCounts("\u6587\u4ef6\u5df2\u9a8c\u8bc1\uff1a", fileTagCount, " \u4e2a\u6807\u7b7e\u3001", TagManager.countDistinctMembers(incomingTags),
                    " \u4e2a\u5e94\u7528\u3002\u5bfc\u5165\u53ea\u4fee\u6539\u6807\u7b7e\u914d\u7f6e\uff0c\u4e0d\u76f4\u63a5\u51bb\u7ed3\u6216\u89e3\u51bb\uff0c\u4e5f\u4e0d\u5bfc\u5165 URL \u6216\u684c\u9762\u6388\u6743\u3002"),
                    false, composer, 384, 2);
            parts.textLine("\u5185\u7f6e\u89c6\u56fe\u7684\u6210\u5458\u5feb\u7167\u4f1a\u4f5c\u4e3a\u81ea\u5b9a\u4e49\u9759\u6001\u5206\u7ec4\u5bfc\u5165\uff0c\u4e0d\u6539\u53d8\u56db\u4e2a\u52a8\u6001\u89c6\u56fe\u3002",
                    false, composer, 390, 2);
            boolean mergeSelected = !(Boolean) replaceAll.getValue();
            Object mergeSlot = composer.rememberedValue();
            // Each toggle is allocated once and cached in a remembered slot, so recompositions
            // reuse the same action bound to the same state.
            if (mergeSlot == empty) {
                StateAction toggle = new StateAction(15);
                mergeSlot = toggle;
                toggle.state = replaceAll;
                // Orders the state field write before the action is stored where other code can
                // read it.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(mergeSlot);
            }
            importer.LockOptionRow("\u5408\u5e76\uff08\u540c ID \u66f4\u65b0\uff0c\u65b0 ID \u65b0\u589e\uff09", mergeSelected, (Action) mergeSlot, false, composer,
                    390);
            boolean replaceSelected = (Boolean) replaceAll.getValue();
            Object replaceSlot = composer.rememberedValue();
            if (replaceSlot == empty) {
                StateAction toggle = new StateAction(16);
                replaceSlot = toggle;
                toggle.state = replaceAll;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(replaceSlot);
            }
            importer.LockOptionRow("\u66ff\u6362\u5168\u90e8\u6807\u7b7e", replaceSelected, (Action) replaceSlot, false, composer, 390);
            String summary;
            // Three summaries: the replace counts when the state is true; otherwise mergeError
            // when existingTags is null; otherwise an updated/added split with totals.
            if ((Boolean) replaceAll.getValue()) {
                summary = TextJoin.joinCounts("\u5c06\u66ff\u6362\u5f53\u524d ", currentTags.size(),
                        " \u4e2a\u6807\u7b7e\uff0c\u4fdd\u7559\u6587\u4ef6\u4e2d\u7684 ", incomingTags.size(),
                        " \u4e2a\u3002\u672a\u4fdd\u7559\u7684\u6807\u7b7e\u5feb\u6377\u65b9\u5f0f\u548c URL \u5c06\u5931\u6548\u3002");
            } else if (existingTags == null) {
                summary = TextJoin.joinStrings("\u65e0\u6cd5\u5408\u5e76\uff1a", mergeError,
                        "\u3002\u8bf7\u4fee\u6539\u6587\u4ef6\uff0c\u6216\u660e\u786e\u9009\u62e9\u66ff\u6362\u3002");
            } else {
                // Collects the current tags' uuids into a set, so each incoming tag needs a single
                // lookup.
                ArrayList ids = new ArrayList<>(CollectionUtils.sizeOf(currentTags));
                int currentCount = currentTags.size();
                int i = 0;
                while (i < currentCount) {
                    Object tag = currentTags.get(i);
                    i++;
                    ids.add(((AppTag) tag).uuid);
                }
                Set idSet = ListUtils.toSet(ids);
                // Incoming tags whose id already exists are updates, the rest are additions
                int updated;
                if (incomingTags.isEmpty()) {
                    updated = 0;
                } else {
                    Iterator iterator = incomingTags.iterator();
                    updated = 0;
                    while (iterator.hasNext()) {
                        // Counting throws if the counter wraps past the int maximum, rather than
                        // going negative.
                        if (idSet.contains(((AppTag) iterator.next()).uuid) && ++updated < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // For example, 5 incoming tags of which 2 share a uuid with a current tag give
                // updated 2 and added 3.
                int added = incomingTags.size() - updated;
                // The totals count existingTags and its distinct members, while the updated/added
                // split is measured against currentTags.
                int totalTags = existingTags.size();
                int totalApps = TagManager.countDistinctMembers(existingTags);
                summary = TextJoin.startBuilder("\u66f4\u65b0 ", updated, " \u4e2a\uff0c\u65b0\u589e ", added, " \u4e2a\uff1b\u5171 ").append(totalTags)
                        .append(" \u4e2a\u6807\u7b7e\u3001").append(totalApps).append(" \u4e2a\u5e94\u7528\u3002").toString();
            }
            // blocked holds only when the first option is chosen and existingTags is null, and it
            // is passed as the summary line's flag.
            boolean blocked = !(Boolean) replaceAll.getValue() && existingTags == null;
            ValueState replaceState = replaceAll;
            parts.textLine(summary, blocked, composer, 384, 0);
            // The per-tag lines sit in their own replaceable group because their number follows
            // incomingTags.
            composer.startReplaceGroup(534020032);
            for (AppTag tag : (List<AppTag>) incomingTags) {
                String name = tag.name;
                int appCount = tag.packages.size();
                int mode = tag.colour;
                // A negative colour shows fixed text instead of a mode label; zero or above goes
                // through ModeValidator.modeLabel.
                parts.textLine(name + " \u00b7 " + appCount + " \u4e2a\u5e94\u7528 \u00b7 "
                        + (mode < 0 ? "\u4fdd\u5b58\u65f6\u786e\u5b9a\u5177\u4f53\u65b9\u5f0f" : ModeValidator.modeLabel(mode)), false, composer,
                        384, 2);
            }
            // Closes the per-tag group first, then the column opened above.
            composer.endGroup(false);
            composer.endGroup(true);
            // The bitwise or runs both changed checks every time; the confirm action is rebuilt
            // when importer or incomingTags changes and reused otherwise.
            boolean changed = composer.changed(importer) | composer.changed(incomingTags);
            Object confirmSlot = composer.rememberedValue();
            if (changed || confirmSlot == empty) {
                ImportConfirmAction action = new ImportConfirmAction(12);
                confirmSlot = action;
                action.owner = importer;
                action.state = replaceState;
                action.incomingTags = incomingTags;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(confirmSlot);
            }
            Action confirm = (Action) confirmSlot;
            boolean importerChanged = composer.changed(importer);
            Object dismissSlot = composer.rememberedValue();
            // The dismiss reference is bound to importer's dismiss method and rebuilt only when
            // importer changes.
            if (importerChanged || dismissSlot == empty) {
                MethodReference dismissRef = new MethodReference(0, importer, TagManager.class, "dismiss", "dismiss()V", 0, 0, 16);
                composer.updateRememberedValue(dismissRef);
                dismissSlot = dismissRef;
            }
            // The buttons' flag is the negation of blocked: true when the second option is chosen
            // or existingTags is present.
            parts.actionButtons("\u5bfc\u5165", confirm, (Action) (BoundFunction) dismissSlot, (Boolean) replaceState.getValue() || existingTags != null, composer, 24582, 0);
        } else {
            // When skipping is allowed, the composer jumps past this group and keeps what it
            // emitted before.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
