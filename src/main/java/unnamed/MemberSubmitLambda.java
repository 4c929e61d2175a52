package unnamed;

import java.util.Set;

/** Member editor: kind 0 adds the ticked apps to the tag, kind 1 adds them and freezes the new ones. */
public final class MemberSubmitLambda implements Action {
    public TagManager manager;
    public AppTag tag;
    public MutableBooleanState selectedState;
    public final int kind;

    public MemberSubmitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        manager.addAppsToTag(tag.uuid, (Set) selectedState.getValue(), kind == 1);
        return UnitValue.INSTANCE;
    }
}
