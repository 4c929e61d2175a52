package unnamed;

public final class ResetTagNameAction implements Action {
    public TagManager tab;
    public int mask;
    public TriggerStateHolder toggle;
    public MutableBooleanState nameState;

    @Override
    public final Object invoke() {
        TagManager manager = this.tab;
        int tag = mask;
        TriggerStateHolder state = toggle;
        MutableBooleanState nameState = this.nameState;
        if (!manager.activity.tagBusy()) {
            // XOR flips exactly the bits in mask, so a second call restores them. Nothing changes
            // while tags are busy.
            state.setIntValue(state.getIntValue() ^ tag);
            nameState.setValue("");
        }
        return UnitValue.INSTANCE;
    }
}
