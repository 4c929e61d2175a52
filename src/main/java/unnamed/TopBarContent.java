package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/** Top bar of the main scaffold: the page title, with a back button on pages that have one. */
public final class TopBarContent implements Lambda2 {
    public boolean compact;
    public Page page;
    public DialogStateHolder holder;

    public TopBarContent(int kind) {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (page != null) {
            if (page.back) {
                MainActivity activity = holder.activity;
                Compose.iconButton(() -> {
                    activity.uiBack();
                    return UnitValue.INSTANCE;
                }, null, !holder.isBusy(), 0L, 0.0F, 0.0F, 0.0F, Icons.Back, composer, 100663296, 250);
            }
            // Compact windows get the small title, wide ones the large one.
            Components.INSTANCE.text(page.title, !compact, composer, 0, 2);
        }
        return UnitValue.INSTANCE;
    }
}
