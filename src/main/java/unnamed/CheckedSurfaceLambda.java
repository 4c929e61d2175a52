/*
 * Unpacks six boxed arguments for a composable, records in a flag word which of them changed, and
 * then either renders ComposeSurface or skips the group. The modifier is always
 * EmptyModifier.INSTANCE rather than a caller value, and the call always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class CheckedSurfaceLambda implements ComposeFunction {
    @Override
    public final Object invoke(Object textArg, Boolean checkedArg, Object stateArg, Object contentArg, Object actionArg, ComposeComposer composer, Integer changedArg) {
        String text = (String) textArg;
        boolean checked = checkedArg;
        ComposeState state = (ComposeState) stateArg;
        Function2 content = (Function2) contentArg;
        VoidAction action = (VoidAction) actionArg;
        int changedFlags = changedArg;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        int dirty = changedFlags;
        // Each parameter has a three-bit slot: modifier bits 1–2, text 4–5, checked 7–8, state
        // 10–11, content 13–14, action 16–17. A zero slot makes the composer decide, for example a
        // changed text sets 32 and an unchanged one sets 16.
        if ((changedFlags & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(state) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.changedInstance(action) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            // The flags are reordered to match render's parameter order: slots 1–3 shift down to
            // 0–2, the modifier slot moves from 0 to 3, and the content and action slots stay in
            // place.
            ComposeSurface.render(text, checked, state, modifier, content, action, composer, (458752 & dirty) | (dirty >> 3 & 1022) | (dirty << 9 & 7168) | (dirty & 57344));
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
