/*
 * Builds three kinds of dialog body, chosen by kind: a tag page wrapped in a movable group, a
 * message with a close button, and a form that creates a tag and puts the chosen apps in it. Kind
 * 9 is reached whenever kind is neither 2 nor 7. Every button goes through TagManager, which
 * closes the dialog and starts the save.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

/**
 * Kind 2: a tag page, keyed by its route (text) around the page content (payload). Kind 7: a
 * message dialog (text) with a close button. Kind 9: "新建标签并加入": a new tag named in the
 * dialog takes the chosen apps.
 */
public final class DialogMessageAction implements Lambda3 {
    public String text;
    public Object payload;
    public Set<String> apps;
    public TagManager manager;
    public final int kind;

    public DialogMessageAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        // Keying the movable group by text lets a page keep its composed state when pages are
        // reordered. The page is drawn even when nothing changed.
        if (kind == 2) {
            composer.startMovableGroup(-1398934101, text);
            ((ComposableLambda) payload).invoke(scope, composer, changed & 14);
            composer.endGroup(false);
            return UnitValue.INSTANCE;
        }
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        UiKit ui = UiKit.INSTANCE;
        if (kind == 7) {
            TagManager owner = (TagManager) payload;
            ui.bodyText(text, false, composer, 384, 2);
            ui.textButton("关闭", (Action) () -> {
                owner.closeDialog();
                return UnitValue.INSTANCE;
            }, false, true, null, composer, 224262, 4);
            return UnitValue.INSTANCE;
        }
        // Each rememberedValue call reads the next slot in order. The name state must stay first
        // and the error state second, or each would read the other's saved value.
        Object slot = composer.rememberedValue();
        if (slot == SharedPool.POOL) {
            slot = ComposeStates.createState("");
            composer.updateRememberedValue(slot);
        }
        MutableBooleanState name = (MutableBooleanState) slot;
        slot = composer.rememberedValue();
        if (slot == SharedPool.POOL) {
            slot = ComposeStates.createState("");
            composer.updateRememberedValue(slot);
        }
        MutableBooleanState error = (MutableBooleanState) slot;
        // Each edit is written into name, and the field shows name's current value.
        ui.textField((String) name.getValue(), (FloatMapper) value -> {
            name.setValue(value);
            return UnitValue.INSTANCE;
        }, "标签名称（最多 40 个字符）", false, composer, 25008, 8);
        // The error line is drawn only when a failure has left a non-empty message.
        if (((String) error.getValue()).length() > 0) ui.bodyText((String) error.getValue(), true, composer, 432, 0);
        ui.primaryButton("新建标签并加入", (Action) () -> {
            // A click while tags are busy does nothing and leaves the dialog open.
            if (manager.activity.tagBusy()) return UnitValue.INSTANCE;
            try {
                String uuid = UUID.randomUUID().toString();
                ArrayList<AppTag> tags = new ArrayList<>(manager.tagStore.getTagList());
                // The new tag starts with a fresh random id, the typed name, -1 and no members.
                // moveToTag then moves the chosen apps into it under that id.
                tags.add(new AppTag(uuid, (String) name.getValue(), -1, Set.of()));
                ArrayList<AppTag> updated = new ArrayList<>(ConfigAckHelper.moveToTag(tags, uuid, apps));
                manager.closeDialog();
                manager.saveTagRules(updated, "已新建标签并加入所选应用。", false);
            } catch (RuntimeException e) {
                error.setValue(TagManager.describeError(e));
            }
            return UnitValue.INSTANCE;
        }, (Action) () -> {
            manager.closeDialog();
            return UnitValue.INSTANCE;
        }, true, composer, 24582, 0);
        return UnitValue.INSTANCE;
    }
}
