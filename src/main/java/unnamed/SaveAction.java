package unnamed;

import java.util.Set;

/** "保存放行" of the high-risk allowlist dialog; ignored while a save is running. */
public final class SaveAction implements Action {
    public HighRiskUi scope;
    public MutableBooleanState confirmed;
    public MutableBooleanState selected;
    public MutableBooleanState keyword;

    public SaveAction(int kind) {
    }

    @Override
    public final Object invoke() {
        if (!(Boolean) confirmed.getValue()) scope.save(Set.copyOf((Set<String>) selected.getValue()), confirmed, keyword);
        return UnitValue.INSTANCE;
    }
}
