/*
 * Draws the button's icon drawable when the composer has to run, and otherwise skips the group.
 */
package unnamed;

/** Icon of the home floating "freeze visible" button. */
public final class ButtonContent implements Lambda2 {
    public ButtonContent(int kind) {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        // Runs when bit 0 forces it, or unless the low two bits equal 2, which is the caller's
        // mark for unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Defaults.ui.icon(2131165290, null, 0.0f, composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
