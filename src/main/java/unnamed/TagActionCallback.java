/*
 * Action for one tag's menu entries; tagHolder and tagData must be set first, and kind picks the
 * step. Most kinds forward to a TagManager method with the tag or its uuid and name. Kind 0 and
 * the default branch form a pair. Kind 0 shows a confirm dialog carrying a kind-10 callback, and
 * that callback, when invoked, runs the default branch, which removes the tag from the stored
 * list.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class TagActionCallback implements Action {
    public TagManager tagHolder;
    public AppTag tagData;
    public final int kind;

    public TagActionCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // index is read only by the default branch's loop.
        int index = 0;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                TagManager tagHolder = this.tagHolder;
                AppTag tagInfo = this.tagData;
                // While tagBusy is true, the request is dropped and no dialog is shown.
                if (!tagHolder.activity.tagBusy()) {
                    // Kind 10 matches no case, so invoking this callback runs the default branch
                    // and deletes tagInfo.
                    TagActionCallback deleteAction = new TagActionCallback(10);
                    deleteAction.tagHolder = tagHolder;
                    deleteAction.tagData = tagInfo;
                    VarHandle.storeStoreFence();
                    tagHolder.showConfirmDialog("删除标签？", "移除此标签及分组链接，原快捷方式不再执行。成员仍保留管理与恢复记录，改用未分组默认规则。本次不冻结或解冻；要退出管理，请使用「移出管理并解冻」。", "删除", deleteAction);
                }
                return unitValue;
            case 1:
                this.tagHolder.showTagNameDialog(this.tagData);
                return unitValue;
            case 2:
                this.tagHolder.loadSelectableApps(this.tagData, true);
                return unitValue;
            case 3:
                this.tagHolder.loadSelectableApps(this.tagData, false);
                return unitValue;
            case 4:
                TagManager selectHost = this.tagHolder;
                AppTag selectedTag = this.tagData;
                if (!selectHost.activity.tagBusy()) {
                    String selectedUuid = selectedTag.uuid;
                    // getClass throws NullPointerException on a null uuid before any field
                    // changes; the same checks guard uuid and name in kinds 5 to 7.
                    selectedUuid.getClass();
                    // Both fields are written before restoreSelectedTag is called.
                    selectHost.selectedTagId = selectedUuid;
                    selectHost.paused = false;
                    selectHost.restoreSelectedTag();
                }
                return unitValue;
            case 5:
                TagManager freezeHost = this.tagHolder;
                AppTag freezeTag = this.tagData;
                String freezeUuid = freezeTag.uuid;
                freezeUuid.getClass();
                String freezeName = freezeTag.name;
                freezeName.getClass();
                // Kinds 5 and 6 differ only in the last argument, freeze or unfreeze.
                freezeHost.pinTagShortcut("tag", freezeUuid, freezeName, "freeze");
                return unitValue;
            case 6:
                TagManager unfreezeHost = this.tagHolder;
                AppTag unfreezeTag = this.tagData;
                String unfreezeUuid = unfreezeTag.uuid;
                unfreezeUuid.getClass();
                String unfreezeName = unfreezeTag.name;
                unfreezeName.getClass();
                unfreezeHost.pinTagShortcut("tag", unfreezeUuid, unfreezeName, "unfreeze");
                return unitValue;
            case 7:
                TagManager exportHost = this.tagHolder;
                String exportUuid = this.tagData.uuid;
                exportUuid.getClass();
                exportHost.exportTagById(exportUuid);
                return unitValue;
            case 8:
                // confirmLockChange gets true here and false in kind 9.
                this.tagHolder.confirmLockChange(this.tagData, true);
                return unitValue;
            case 9:
                this.tagHolder.confirmLockChange(this.tagData, false);
                return unitValue;
            default:
                TagManager deleteHost = this.tagHolder;
                AppTag deletedTag = this.tagData;
                // Builds a new list of the tags whose uuid differs by ComposeStatics.f. If none match, an
                // unchanged copy is saved.
                ArrayList tags = deleteHost.tagStore.getTagList();
                ArrayList arrayList = new ArrayList<>();
                int size = tags.size();
                while (index < size) {
                    Object tag = tags.get(index);
                    index++;
                    // Every entry for which ComposeStatics.f returns true is dropped, so several
                    // entries sharing the uuid all go. Example: uuids [a, b, c] with b deleted
                    // leave [a, c].
                    if (!ComposeStatics.f(((AppTag) tag).uuid, deletedTag.uuid)) {
                        arrayList.add(tag);
                    }
                }
                // The filtered list is saved with a status message and true.
                deleteHost.saveTagRules(arrayList, "已删除标签。", true);
                return unitValue;
        }
    }
}
