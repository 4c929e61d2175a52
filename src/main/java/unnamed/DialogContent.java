/*
 * Draws the body of the dialog being shown: a spacer sized by topInset, then the request's own
 * content, drawn in the same scope.
 */
package unnamed;

/** Body of the shown dialog: the request's content, below topInset. */
public final class DialogContent implements Lambda3 {
    public float topInset;
    public DialogState request;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        // When this is false, skipToGroupEnd keeps what was drawn before, and neither the spacer
        // nor the content runs again.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // topInset is passed as both bounds, so the gap above the content is exactly that
            // height.
            Spacers.spacer(Sizes.heightIn(Sizes.base, topInset, topInset, 0), null, 0.0f, composer, 0);
            // The content gets a changed mask of 0, so it decides for itself whether to redraw.
            request.content.invoke(scope, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
