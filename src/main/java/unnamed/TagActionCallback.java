package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

/**
 * Kinds 0 to 9 each run one tag action. Any other kind deletes the tag, which is what case 0
 * builds with kind 10.
 */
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
        int index = 0;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                TagManager tagHolder = this.tagHolder;
                AppTag tagInfo = this.tagData;
                // While a tag operation is busy, the delete prompt is not shown.
                if (!tagHolder.activity.tagBusy()) {
                    // The confirm button runs kind 10, which falls through to the default branch.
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
                TagManager tagHolder3 = this.tagHolder;
                AppTag tagInfo3 = this.tagData;
                if (!tagHolder3.activity.tagBusy()) {
                    String str = tagInfo3.uuid;
                    // getClass() fails fast on a null uuid before it is stored as the selection.
                    str.getClass();
                    tagHolder3.selectedTagId = str;
                    // Pausing is cleared before the selected tag is restored.
                    tagHolder3.paused = false;
                    tagHolder3.restoreSelectedTag();
                }
                return unitValue;
            case 5:
                TagManager tagHolder4 = this.tagHolder;
                AppTag tagInfo4 = this.tagData;
                String uuid4 = tagInfo4.uuid;
                uuid4.getClass();
                String name4 = tagInfo4.name;
                name4.getClass();
                // Matches case 6 except that the last argument is "freeze".
                tagHolder4.pinTagShortcut("tag", uuid4, name4, "freeze");
                return unitValue;
            case 6:
                TagManager tagHolder5 = this.tagHolder;
                AppTag tagInfo5 = this.tagData;
                String uuid5 = tagInfo5.uuid;
                uuid5.getClass();
                String name5 = tagInfo5.name;
                name5.getClass();
                tagHolder5.pinTagShortcut("tag", uuid5, name5, "unfreeze");
                return unitValue;
            case 7:
                TagManager tagHolder7 = this.tagHolder;
                String uuid7 = this.tagData.uuid;
                uuid7.getClass();
                tagHolder7.exportTagById(uuid7);
                return unitValue;
            case 8:
                this.tagHolder.confirmLockChange(this.tagData, true);
                return unitValue;
            case 9:
                this.tagHolder.confirmLockChange(this.tagData, false);
                return unitValue;
            default:
                TagManager tagHolder6 = this.tagHolder;
                AppTag tagInfo6 = this.tagData;
                // Builds a new list of the tags whose uuid differs by ComposeStatics.f. If none match, an
                // unchanged copy is saved.
                ArrayList tags = tagHolder6.tagStore.getTagList();
                ArrayList arrayList = new ArrayList<>();
                int size = tags.size();
                while (index < size) {
                    Object tag = tags.get(index);
                    index++;
                    if (!ComposeStatics.f(((AppTag) tag).uuid, tagInfo6.uuid)) {
                        arrayList.add(tag);
                    }
                }
                tagHolder6.saveTagRules(arrayList, "已删除标签。", true);
                return unitValue;
        }
    }
}
