/*
 * Action with two modes. Mode 0 returns the layer state unchanged. Any other mode resets the layer
 * state to defaults and returns the unit value: it hides and deactivates the layer, clears the
 * four toggles, restores color, scale and origin, and empties the entry buffer.
 */
package unnamed;

import java.util.Arrays;

public final class StateResetter extends BaseLambda implements Action {

    public final LayerState state;

    /**
     * 0 means return the state, and any other value means reset it.
     */
    public final int mode;

    public StateResetter(LayerState state, int mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                result = this.state;
                break;
            default:
                LayerState target = this.state;
                // Hiding is done by setting shownState to false, and setActive(false) then
                // deactivates the layer.
                target.shownState.setValue(Boolean.FALSE);
                target.setActive(false);
                ToggleSet toggles = target.toggles;
                Boolean bool = Boolean.FALSE;
                ((MutableValue) toggles.first).setValue(bool);
                ((MutableValue) toggles.second).setValue(bool);
                ((MutableValue) toggles.third).setValue(bool);
                ((MutableValue) toggles.fourth).setValue(bool);
                target.color = ColorValue.DEFAULT;
                target.scaleX = 1.0f;
                target.scaleY = 1.0f;
                EntryBuffer buffer = target.buffer;
                // The buffer may be absent. When present, its entries are nulled and its count is
                // zeroed, so the array is reused.
                if (buffer != null) {
                    BufferEntry[] entries = buffer.entries;
                    Arrays.fill(entries, 0, entries.length, (Object) null);
                    buffer.count = 0;
                }
                target.origin = TransformOrigin.DEFAULT;
                target.offset = 0;
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }
}
