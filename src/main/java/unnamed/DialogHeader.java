package unnamed;

/** Header of the project link dialogs: the link of the app (kind 21) or of Miuix (kind 22). */
public final class DialogHeader implements Lambda3 {
    public final int kind;

    public DialogHeader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            UiKit.INSTANCE.bodyText(kind == 21 ? "https://git.example/owner/app" : "https://github.com/compose-miuix-ui/miuix", false, composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
