/*
 * Renders one row of an app list. It reads the item at the given index and builds a summary text.
 * It wraps the entry into leading and trailing content lambdas and remembers a click action. All
 * of these go to Card.Item. The items, links and dialogKey fields must be set before invoke runs,
 * because the body reads them without null checks.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class AppRowContent implements Lambda4 {
    public List items;
    public SelectionSet links;
    public MutableBooleanState dialogKey;
    public TagManager tagManager;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ComposerEmptySlot scope = (ComposerEmptySlot) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        MutableBooleanState dialogKey = this.dialogKey;
        TagManager tagManager = this.tagManager;
        SelectionSet links = this.links;
        // Dirty bits: scope in the low bits, index in the next pair.
        int dirty;
        // Bits 2 and 4 carry scope. When the caller sets neither, the composer is asked, giving 4
        // if scope changed and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The body is skipped only when dirty masked with 0x93 equals 146, meaning bits 2, 16 and
        // 128 are set and bit 1 is clear. For example, changed 0 with a changed scope and the same
        // index gives dirty 20, and 20 & 0x93 is 16, so the row is drawn.
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            AppItem entry = (AppItem) items.get(index);
            composer.startGroup(1781894004);
            String label = entry.label;
            // The prefix appears only for entries flagged notInstalled, so package "a.b" with
            // detail "x" becomes "a.b\nx" or "未安装 · a.b\nx".
            String summary = (entry.notInstalled ? "未安装 · " : "") + entry.packageName + "\n" + entry.detail;
            IconContent icon = new IconContent(1);
            icon.selection = links;
            icon.entry = entry;
            // The fence keeps the field stores above ordered before the lambda object is published
            // to the composer.
            VarHandle.storeStoreFence();
            ComposableLambda leading = ObjectUtils.rememberLambda(1600540892, icon, composer);
            TrailingContent trailing = new TrailingContent();
            trailing.entry = entry;
            trailing.tagManager = tagManager;
            VarHandle.storeStoreFence();
            ComposableLambda trailingBlock = ObjectUtils.rememberLambda(261119891, trailing, composer);
            // The non-short-circuit | runs all three changed checks every time, so the composer
            // sees the same sequence of calls whichever one reports a change.
            boolean depsChanged = composer.changed(links) | composer.changed(dialogKey) | composer.changedInstance(entry);
            Object onClick = composer.rememberedValue();
            // A new click action is built when a key changed or when nothing is remembered yet,
            // since EMPTY marks an unfilled slot.
            if (depsChanged || onClick == ComposerSlots.EMPTY) {
                RowClick click = new RowClick();
                onClick = click;
                click.selection = links;
                click.selectedState = dialogKey;
                click.entry = entry;
                click.tagManager = tagManager;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onClick);
            }
            Card.Item(null, label, null, summary, null, leading, trailingBlock, null, (Action) onClick, false, composer, 1769472, 32149);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
