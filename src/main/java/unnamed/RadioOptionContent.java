/*
 * Draws one radio-style selection indicator. It is checked when the stored selectedId equals this
 * option's optionId, and it is enabled unless the DISABLED local is true.
 */
package unnamed;

public final class RadioOptionContent implements Lambda3 {
    public long selectedId;
    public long optionId;
    public Action onClick;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        long selectedId = this.selectedId;
        long optionId = this.optionId;
        Action onClick = this.onClick;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        boolean notSelected = false;
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            // The click action is passed through unchanged, and both id fields must be set before
            // invoke runs.
            Container.SelectionIndicator(selectedId == optionId ? true : notSelected, onClick, null, null, !(Boolean) composer.consume(UiLocals.DISABLED), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
