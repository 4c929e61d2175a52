/*
 * Runs the scaffold's content lambda. When Compose needs to run the group, it builds a
 * ListItemContent from the held dialog state, page and widths and invokes it inline. Otherwise it
 * skips the group.
 */
package unnamed;

/** Content of the main scaffold: the current page, hosted with its input box and dialog by ListItemContent. */
public final class ScaffoldContent implements Lambda3 {
    public DialogStateHolder holder;
    public float sideWidth;
    public Page page;
    public float mainWidth;

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ListItemContent content = new ListItemContent();
            content.state = holder;
            content.spacing = mainWidth;
            content.trailing = page;
            content.topInset = sideWidth;
            // Padding is not forwarded: the content gets a null first argument and changed flags
            // 0, with mainWidth as spacing and sideWidth as top inset.
            content.invoke(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
