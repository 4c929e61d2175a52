package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Root content of the activity's compose view. Kind 1 composes the dialog holder, kind 2 the themed
 * page scaffold inside it, kind 3 is the holder's restart block.
 */
public final class ContentAction implements Lambda2 {
    public DialogStateHolder holder;
    public final int kind;

    public ContentAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 2) {
            holder.content(kind == 3 ? ComposerUtils.updateChangedFlags(1) : changed, composer);
        } else if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeLambda scaffold = new ComposeLambda(0);
            scaffold.captured = holder;
            VarHandle.storeStoreFence();
            ComposeStates.boxWithConstraints(ObjectUtils.rememberLambda(-1184235437, scaffold, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
