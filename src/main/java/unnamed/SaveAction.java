/*
 * Runs a save button. Kind 0 hands a copy of the selected allowlist to the high-risk scope. Any
 * other kind builds a full new tag list from the store, either adding one tag or renaming one. It
 * then closes the dialog and passes the list to saveTagRules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

/**
 * Save buttons. Kind 0 saves the high-risk allowlist (ignored while a save runs). Kind 3 creates
 * a tag (tag null) or renames tag from nameState; a refused name goes into errorState.
 */
public final class SaveAction implements Action {
    public HighRiskUi scope;
    public MutableBooleanState confirmed;
    public MutableBooleanState selected;
    public MutableBooleanState keyword;
    public TagManager manager;
    public AppTag tag;
    public MutableBooleanState nameState;
    public ValueState errorState;
    public final int kind;

    public SaveAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // confirmed serves as the in-progress flag, so a click during a save does nothing;
            // Set.copyOf fixes what is saved even if the selection state changes afterwards.
            if (!(Boolean) confirmed.getValue()) scope.save(Set.copyOf((Set<String>) selected.getValue()), confirmed, keyword);
            return UnitValue.INSTANCE;
        }
        TagManager manager = this.manager;
        if (manager.activity.tagBusy()) return UnitValue.INSTANCE;
        ArrayList<AppTag> tags = new ArrayList<>();
        try {
            String name = (String) nameState.getValue();
            if (tag == null) {
                tags.addAll(manager.tagStore.getTagList());
                // A new tag gets a random UUID, colour -1 and no members.
                tags.add(new AppTag(UUID.randomUUID().toString(), name, -1, Set.of()));
            } else {
                for (AppTag item : manager.tagStore.getTagList()) {
                    tags.add(item.uuid.equals(tag.uuid) ? new AppTag(item.uuid, name, item.colour, item.packages) : item);
                }
                // A tag missing from the store list is copied nowhere, so this check turns that
                // case into an error; the message lands in errorState and nothing is saved.
                if (manager.findTagById(tag.uuid) == null) throw new IllegalArgumentException("此标签已不存在，请刷新后重试。");
            }
        } catch (RuntimeException e) {
            errorState.setValue(TagManager.describeError(e));
            return UnitValue.INSTANCE;
        }
        // The dialog is only closed once the list built without error; a refused name keeps it
        // open with the message.
        manager.closeDialog();
        manager.saveTagRules(tags, tag == null ? "已新建标签。" : "已重命名标签。", false);
        return UnitValue.INSTANCE;
    }
}
