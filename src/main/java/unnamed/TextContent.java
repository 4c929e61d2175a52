package unnamed;

/** Trailing mark of an AppListView.TextAction row: the link icon while the action is enabled. */
public final class TextContent implements RecordKey {
    public Object first;
    public Object second;

    public TextContent(int kind) {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if ((Boolean) first) Defaults.ui.icon(2131165295, null, 0.0f, composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
