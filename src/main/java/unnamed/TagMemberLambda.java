package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * "保存成员": the tag keeps exactly the selected apps; selected apps of other tags move in, and
 * removed members stay managed without a tag.
 */
public final class TagMemberLambda implements Action {
    public TagManager manager;
    public AppTag tag;
    public SelectionSet selection;

    public TagMemberLambda(int kind) {
    }

    @Override
    public final Object invoke() {
        TagManager manager = this.manager;
        if (manager.activity.tagBusy()) return UnitValue.INSTANCE;
        try {
            ArrayList<AppTag> tags = new ArrayList<>();
            for (AppTag item : manager.tagStore.getTagList()) {
                tags.add(item.uuid.equals(tag.uuid) ? new AppTag(item.uuid, item.name, item.colour, Set.of()) : item);
            }
            manager.saveTagRules(ConfigAckHelper.moveToTag(tags, tag.uuid, Set.copyOf(selection.members)), "已保存成员。", false);
        } catch (RuntimeException e) {
            manager.activity.tagMessage("未保存成员：".concat(TagManager.describeError(e)), true);
        }
        return UnitValue.INSTANCE;
    }
}
