package unnamed;

import java.util.List;

/** Accessibility text of the move-up (kind 4) and move-down buttons of a home tab. */
public final class SemanticsLabel implements FloatMapper {
    public String first;
    public final int kind;

    public SemanticsLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((SemanticsReceiver) value).set(SemanticsKeys.CONTENT_DESCRIPTION, List.of((kind == 4 ? "上移 " : "下移 ") + first));
        return UnitValue.INSTANCE;
    }
}
