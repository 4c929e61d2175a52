package unnamed;

import java.util.List;

/** Semantics blocks: kind 2 names an app row's checkbox after the app; others mark the node. */
public final class SemanticsLambda implements FloatMapper {
    public AppEntry entry;
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SemanticsReceiver receiver = (SemanticsReceiver) value;
        if (kind == 2) receiver.set(SemanticsKeys.CONTENT_DESCRIPTION, List.of(entry.label));
        else receiver.set(SemanticsKeys.MARK, SemanticsFlag.MARKED);
        return UnitValue.INSTANCE;
    }
}
