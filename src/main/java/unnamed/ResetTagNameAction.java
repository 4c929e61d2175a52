/*
 * When the activity does not report tag work as busy, flips the masked bits of the toggle's int
 * and clears the name state.
 */
package unnamed;

public final class ResetTagNameAction implements Action {
    public TagManager manager;
    public int mask;
    public TriggerStateHolder toggle;
    public MutableBooleanState nameState;

    @Override
    public final Object invoke() {
        if (!manager.activity.tagBusy()) {
            // XOR flips only the mask bits, e.g. 5 ^ 4 gives 1.
            toggle.setIntValue(toggle.getIntValue() ^ mask);
            nameState.setValue("");
        }
        return UnitValue.INSTANCE;
    }
}
