package unnamed;

/** Trailing switch of a tag option row; the row itself handles the click. */
public final class LockSwitchAction implements Lambda2 {
    public boolean checked;
    public boolean enabled;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Toggle.toggleable(checked ? ToggleState.On : ToggleState.Off, null, null, null, enabled, composer, 0, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
