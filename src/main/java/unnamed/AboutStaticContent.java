package unnamed;

/** Fixed content of the about page (Kotlin's ComposableSingletons holder): the card under the app name. */
public final class AboutStaticContent {
    public static final ComposableLambda HEADER_CARD = new ComposableLambda(-1431869318, false, (Lambda3) (scope, composerArg, changedArg) -> {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            UiKit.INSTANCE.bodyText("冻结暂不使用的应用（为当前用户停用），需要时再唤醒。", false, composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    });
}
