package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

/** The tags page: the tag menu card, one row per tag opening its page, and the ungrouped default rules. */
public final class TagsPageAction implements Lambda3 {
    public List<AppTag> tags;
    public TagManager manager;
    public int tabMode;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        TagManager manager = this.manager;
        ComposeLambda menu = new ComposeLambda(13);
        menu.captured = manager;
        VarHandle.storeStoreFence();
        LayoutHelpers.card(null, new Insets(0.0f, 0.0f, 0.0f, 0.0f), LambdaSupport.composableLambda(-460170211, menu, composer), composer, 24960, 11);
        // One group per list, so the rows' slots stay apart from the rule section after them.
        composer.startGroup(-460170212);
        for (AppTag tag : tags) {
            TagActionCallback open = new TagActionCallback(4);
            open.tagHolder = manager;
            open.tagData = tag;
            VarHandle.storeStoreFence();
            manager.ToggleRow(tag.name + " · " + tag.packages.size() + " 个应用", 2131165289, true, open, composer, 0, 0);
        }
        composer.endGroup(false);
        manager.TriggerChoiceRow("builtin:all", tabMode, composer, 0);
        return UnitValue.INSTANCE;
    }
}
