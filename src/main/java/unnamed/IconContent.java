/*
 * Each kind first asks the composer whether to run. When the answer is no, skipToGroupEnd keeps
 * the earlier output. The caller sets iconRes, or selection and entry, before invoking.
 */
package unnamed;

/**
 * Both kinds draw the same icon from iconRes; kind 1 given a member row (selection, entry) draws its tick box instead.
 */
public final class IconContent implements RecordKey {
    public int iconRes;
    public SelectionSet selection;
    public AppItem entry;
    public final int kind;

    public IconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changed = (Integer) changedArg;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Defaults.ui.icon(this.iconRes, null, 0.0f, composer, 3072, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changed = (Integer) changedArg;
                // When entry is set, selection must also be set, because the tick box reads
                // selection.members. Without an entry, kind 1 draws the same icon as kind 0.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else if (entry != null) {
                    // A member editor row (AppRowContent) shows whether its app is ticked.
                    Toggle.toggleable(selection.members.contains(entry.packageName) ? ToggleState.On : ToggleState.Off, null, null, null, true, composer, 0, 14);
                } else {
                    Defaults.ui.icon(this.iconRes, null, 0.0f, composer, 3072, 6);
                }
            }
        }
        // Returns the unit value whether it drew or skipped.
        return UnitValue.INSTANCE;
    }
}
